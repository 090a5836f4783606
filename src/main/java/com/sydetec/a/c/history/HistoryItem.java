package com.sydetec.a.c.history;

/**
 * Declares no members, so it adds no behaviour to an implementing type.
 */
public interface HistoryItem {
}
