// Stand-in of vivo's push SDK listener (not obtainable here): state 0 means done.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
