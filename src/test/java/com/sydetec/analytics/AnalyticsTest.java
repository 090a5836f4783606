/*
 * Tests the analytics codes by installing a recording HitVisitor through VisitorHolder before each
 * test and restoring a no-op visitor afterwards. One test runs an EventType tracker around a
 * mapper and checks the start code and the timing hit. The other checks an ErrorReporter's first
 * report, shows that repeated fires stop adding hits once its limit is reached, and shows that a
 * later timestamp lets a report through again. Each test gets a fresh, larger timestamp so limits
 * from earlier tests do not carry over.
 */
package com.sydetec.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.util.ThrowingMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AnalyticsTest {

    /** Records the hits; its timestamp marks the limiters' window. */
    static class Recorder implements HitVisitor {
        long now;
        final List<Object> hits = new ArrayList<Object>();
        public long getTimestamp() { return now; }
        public void visit(TimingHit t) { hits.add(t); }
        public void visit(CodeHit c) { hits.add(c); }
        public void visit(MessageHit m) { hits.add(m); }
        public void visit(EventHit e) { hits.add(e); }
    }

    /**
     * Starts at the wall clock and is raised by one for each test and for each advance inside a
     * test, so no timestamp is ever reused.
     */
    static long window = System.currentTimeMillis();
    private Recorder recorder;

    @Before
    public void install() {
        recorder = new Recorder();
        recorder.now = ++window;
        VisitorHolder.setVisitor(recorder);
    }

    @After
    public void uninstall() {
        // Restoring a no-op visitor stops hits from later code being added to a Recorder that no
        // test reads.
        VisitorHolder.setVisitor(new NoOpHitVisitor());
    }

    @Test
    public void timesAndCountsAnAction() {
        // BACKGROUNDSYNC_UPLOADER (13) starts disabled: a start sends 8013 and the end a timing.
        EventType.BACKGROUNDSYNC_UPLOADER.tracker.track(new ThrowingMapper() {
            public Object apply(Object e) {
                return Integer.valueOf(3);
            }
        }, null);
        assertEquals(2, recorder.hits.size());
        assertEquals(8013, ((CodeHit)recorder.hits.get(0)).code);
        TimingHit timing = (TimingHit)recorder.hits.get(1);
        // Category 9013 pairs with start code 8013 for event 13. The timing's value is the
        // mapper's return value, 3.
        assertEquals(9013, timing.category);
        assertEquals(3, timing.value);
        assertTrue(timing.elapsed >= 0);
    }

    @Test
    public void reportsAnErrorOnceAndOnlyWithinItsRateLimit() {
        ErrorReporter reporter = TrackingErrorCode.ERROR_NOTIFICATION.reporter;
        reporter.report();
        assertEquals(1, recorder.hits.size());
        assertEquals(33, ((CodeHit)recorder.hits.get(0)).code);
        // After the single report, 30 fires add only 24 hits, so within one timestamp the limiter
        // lets 25 hits through in total.
        for (int i = 0; i < 30; i++) reporter.fire();
        assertEquals(25, recorder.hits.size());
        // A new timestamp opens a new window, so the next report is recorded again.
        recorder.now = ++window;
        reporter.report(new IllegalStateException("boom"));
        assertEquals(26, recorder.hits.size());
        MessageHit msg = (MessageHit)recorder.hits.get(25);
        assertEquals(33, msg.code);
        // The message is the exception's class name and its message joined by "; ".
        assertEquals("java.lang.IllegalStateException; boom", msg.message);
    }
}
