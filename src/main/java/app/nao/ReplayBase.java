/*
 * Shared base for timer-driven replays: it builds the data file path from the external .nao files
 * dir and the subclass file name, and holds the position, running flag, client, timer and a
 * main-looper Handler that subclasses post callbacks to.
 */
package app.nao;

import android.content.ContextWrapper;
import android.os.Handler;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public abstract class ReplayBase<ExternalClient>
{
    public abstract boolean startReplay();

    public abstract void stopReplay();

    protected abstract TimerTask createTask();

    protected Timer timer;
    protected boolean running;

    protected int position;
    protected String filePath;

    public abstract int getDelayMs();
    public abstract int getPeriodMs();

    protected Handler handler;
    ExternalClient client;

    public abstract String getFileName();

    public ReplayBase(ExternalClient client, ContextWrapper context) {

        File parent = context.getExternalFilesDir(".nao");
        handler = new Handler(context.getApplicationContext().getMainLooper());
        running = false;
        // getFileName runs inside this constructor, before subclass fields are set, so it must not
        // depend on them.
        filePath = new File(parent, getFileName()).getAbsolutePath();
        this.client = client;
    }

    protected void cancelTimer()
    {
        if (timer != null)
            timer.cancel();
    }

    protected boolean scheduleTimer()
    {
        // A cancelled Timer cannot be reused, so each start makes a new one; fixed-rate scheduling
        // runs delayed ticks in quick succession to catch up.
        timer = new Timer();
        timer.scheduleAtFixedRate(createTask(), getDelayMs(), getPeriodMs());

        return true;
    }
}
