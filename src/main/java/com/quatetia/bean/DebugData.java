package com.quatetia.bean;

import java.util.Arrays;
import java.util.List;

/**
 * The emoji offered by the chat's emoji grid.
 */
public class DebugData {
    public static List<String> getEmilioData() {
        return Arrays.asList("😀", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡", "👍", "👏", "🙏",
                "💪", "🌹", "❤", "💔", "🎉", "🍰", "☕", "🌙");
    }
}
