/*
 * Runs MessageSyncTask with a fetch lambda that counts calls and can throw IOException. Its
 * isExpired override logs every last-fetch time the task asks about. The tests expect 0 as that
 * time before any fetch, a later time after a successful fetch, and another fetch after a failed
 * one. setUp gives AppContext the application before each run.
 */
package com.sydetec.droid.common.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageSyncTaskTest {
    private final List<Long> asked = new ArrayList<>();
    private int fetches;
    private boolean fail;

    /** Due once a minute has passed since the last fetch, as the free licence allows. */
    private final MessageSyncTask task = new MessageSyncTask(() -> {
        fetches++;
        if (fail) throw new IOException("no network");
    }) {
        @Override
        protected boolean isExpired(long last) {
            asked.add(last);
            return System.currentTimeMillis() - last >= 60000L;
        }
    };

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fetchesWhenDueAndRemembersWhen() {
        task.run(new ProcessingChecker(false), new FeedbackResult());
        // The two runs are back to back: the first sees 0 and fetches, and the second finds less
        // than 60000 ms since then and skips.
        task.run(new ProcessingChecker(false), new FeedbackResult());
        assertEquals(1, fetches);
        assertEquals(0L, (long) asked.get(0));
        // A nonzero time on the second ask shows that the successful fetch stored when it
        // happened.
        assertTrue(asked.get(1) > 0);
    }

    @Test
    public void failedFetchIsTriedAgainOnTheNextRun() {
        fail = true;
        task.run(new ProcessingChecker(false), new FeedbackResult());
        fail = false;
        task.run(new ProcessingChecker(false), new FeedbackResult());
        // The failed fetch must leave no time stored, or the second run would not be due and the
        // count would stay at 1.
        assertEquals(2, fetches);
    }
}
