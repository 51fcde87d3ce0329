/*
 * Gathers the messages that Robolectric's ShadowLog recorded under one tag, in the order they were
 * logged. It drops levels and throwables so tests can compare plain string lists.
 */
package com.cocos.game;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The messages logged under one tag, in order. */
public class Logs {
    public static List<String> of(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
