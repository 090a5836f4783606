/*
 * Accumulates a count through chainable calls that all go through record, and reports the
 * milliseconds elapsed since the counter was constructed.
 */
package com.sydetec.util;

/**
 * Counts items and measures the milliseconds elapsed since it was made.
 */
public class TimedCounter {
    private final long start = System.currentTimeMillis();
    private int count;

    public TimedCounter increment() {
        return record(1);
    }

    public TimedCounter record(int n) {
        // n may be zero or negative, so a caller can lower the count as well as raise it.
        count += n;
        return this;
    }

    public TimedCounter withCount(int n) {
        return record(n);
    }

    public int getElapsed() {
        // The cast to int wraps negative once more than Integer.MAX_VALUE milliseconds have
        // passed, which is about 24.8 days.
        return (int)(System.currentTimeMillis() - start);
    }

    public int getCount() {
        return count;
    }
}
