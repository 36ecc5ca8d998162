package com.telvevia.framework.threads;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingWorker;

/**
 * An ActionListener which does its processing on a background thread using a SwingWorker.
 * 
 * To use this implement your ActionListener by extending ThreadedActionListener. Then implement performBackgroundTask 
 * and optionally backgroundTaskComplete and/or handleException. The type parameter when extending ThreadedActionListener 
 * should make available the information needed on the Swing Thread after your task is complete.
 */
public abstract class ThreadedActionListener<R> implements ActionListener {

    @Override
    public void actionPerformed(final ActionEvent e) {
        // Runs on the event thread, so returning false here means no worker is created at all.
        if (prepareForBackgroundTask()) {
            SwingWorker<R, Object> worker = new SwingWorker<R, Object>() {
                @Override
                protected R doInBackground() throws Exception {
                    return performBackgroundTask();
                }

                @Override
                protected void done() {
                    // done() runs on the Swing thread, so backgroundTaskComplete and
                    // handleException may update components directly.
                    super.done();
                    try {
                        // get() wraps a failure in performBackgroundTask in an ExecutionException,
                        // and an exception from backgroundTaskComplete also ends up in
                        // handleException.
                        R result = get();
                        backgroundTaskComplete(result);
                    } catch (Exception exception) {
                        handleException(exception);
                    }
                }
            };
            // Each event starts a new worker, so repeated actions can run tasks at the same time.
            worker.execute();
        }
    }

    /** 
     * The actions we take here will block the Swing thread, but this happens before
     * the background thread is launched.
     * @return true if a background task should be performed, false to abort.
     */
    protected boolean prepareForBackgroundTask() {
        return true;
    }

    /**
     * Do the long, possibly blocking task here.
     * 
     * @return type is specified by the parameter for the class of the subclass which you must implement.
     * @throws Exception if the task fails; it is passed on to handleException
     */
    protected abstract R performBackgroundTask() throws Exception;

    /**
     * The work that was performed on the background Thread has finished say hello to the Swing World.
     * 
     * @param r the result of performBackgroundTask
     */
    protected void backgroundTaskComplete(R r) {
    }

    /**
     * By default this rethrows on the Swing thread; override it to report errors without leaving
     * an uncaught exception there.
     */
    protected void handleException(Exception exception) {
        throw new RuntimeException("An exception occured while processing performBackgroundTask.", exception);
    }
}
