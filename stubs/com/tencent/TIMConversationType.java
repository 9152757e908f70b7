// Stand-in of the Tencent IM SDK's conversation kinds (not obtainable here): the chat code opens
// only one-to-one (C2C) conversations, whose messages go through the server stand-in's IM routes.
package com.tencent;

public enum TIMConversationType {
    C2C
}
