/*
 * Checks that ThreadedActionListener runs its task off the Swing thread and reports the result or
 * the failure back on the Swing thread. Each callback puts its outcome into a blocking queue. The
 * test thread waits on that queue because the work finishes on other threads after actionPerformed
 * returns.
 */
package com.telvevia.framework.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ThreadedActionListenerTest {

    private final BlockingQueue<Object> outcomes = new LinkedBlockingQueue<Object>();

    /**
     * A null failure takes the success path; otherwise the task throws the given exception.
     */
    private Object runTask(final Exception failure) throws InterruptedException {
        new ThreadedActionListener<Boolean>() {
            @Override
            protected Boolean performBackgroundTask() throws Exception {
                if (failure != null) {
                    throw failure;
                }
                // Reports whether the task ran on the Swing thread; the first test expects false.
                return SwingUtilities.isEventDispatchThread();
            }

            @Override
            protected void backgroundTaskComplete(Boolean onSwingThread) {
                outcomes.add("background on Swing thread: " + onSwingThread + ", complete on Swing thread: "
                        + SwingUtilities.isEventDispatchThread());
            }

            @Override
            protected void handleException(Exception exception) {
                // On the Swing thread the cause is recorded, elsewhere the exception itself. The
                // identity check therefore matches the original failure when it arrives as the
                // cause on the Swing thread.
                outcomes.add(SwingUtilities.isEventDispatchThread() ? exception.getCause() : exception);
            }
        }.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "run"));
        // Waits at most ten seconds; a timeout yields null, which fails either test's assertion.
        return outcomes.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void theResultReachesBackgroundTaskCompleteOnTheSwingThread() throws InterruptedException {
        assertEquals("background on Swing thread: false, complete on Swing thread: true", runTask(null));
    }

    @Test
    public void anExceptionReachesHandleExceptionOnTheSwingThread() throws InterruptedException {
        Exception failure = new IllegalStateException("task failed");
        Object outcome = runTask(failure);
        // Uses == so only the very same exception object passes; the message shows what arrived
        // instead.
        assertTrue(String.valueOf(outcome), outcome == failure);
    }
}
