/*
 * A thread whose constructor fixes what run does. The Runnable constructor lowers the priority and
 * runs the task, while the ThreadGroup-and-name constructor parks the thread at the lowest
 * priority until it is interrupted.
 */
package app.thread;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 0;
    }

    public PriorityThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.mode = 1;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The priority is set inside run because setThreadPriority acts on the calling
                // thread; higher nice values mean lower priority.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // Idles at the lowest priority until the thread is interrupted.
                android.os.Process.setThreadPriority(19);
                // wait needs this object's monitor, and the loop sends any wakeup other than an
                // interrupt back to waiting.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
        }
    }
}
