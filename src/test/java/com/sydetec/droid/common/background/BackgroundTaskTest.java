/*
 * Checks how BackgroundTask schedules its execute step. CountingTask counts the executions that
 * reach its counter and can throw to simulate a failed run. The tests call run() with
 * ProcessingChecker(false) for a periodic run and ProcessingChecker(true) for a forced one, and
 * they read runs after each call.
 */
package com.sydetec.droid.common.background;

import static org.junit.Assert.assertEquals;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    static class CountingTask extends BackgroundTask {
        int runs;
        boolean fail;

        CountingTask() {
            // The interval is 60 * 60 * 1000 = 3,600,000 ms, or one hour, so a second periodic run
            // inside the same test always falls within it.
            super(EventType.BACKGROUNDSYNC_CLEANUP, 60 * 60 * 1000L);
        }

        @Override
        protected Object execute(ProcessingChecker pc, FeedbackResult result) throws IOException {
            if (!pc.canProcess(AppContext.getContext())) {
                runs++;
                // An IOException here ends the run as failed, and the second test expects the next
                // periodic run to execute again despite the hour-long interval.
                if (fail) throw new IOException("offline");
            }
            return null;
        }

        @Override
        protected String getTaskName() {
            return "Counting";
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a task that
     * has never run and has runs at 0.
     */
    private final CountingTask task = new CountingTask();

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void periodicRunWaitsForTheIntervalAndForcedRunDoesNot() {
        // First periodic run: no earlier run exists, so execute counts 1. The second periodic call
        // is skipped, and the forced call brings the count to 2.
        task.run(new ProcessingChecker(false), new FeedbackResult());
        assertEquals(1, task.runs);

        task.run(new ProcessingChecker(false), new FeedbackResult());
        assertEquals(1, task.runs);

        task.run(new ProcessingChecker(true), new FeedbackResult());
        assertEquals(2, task.runs);
    }

    @Test
    public void failedRunIsRetriedOnTheNextPeriodicRun() {
        task.fail = true;
        task.run(new ProcessingChecker(false), new FeedbackResult());
        task.fail = false;
        task.run(new ProcessingChecker(false), new FeedbackResult());
        assertEquals(2, task.runs);
    }
}
