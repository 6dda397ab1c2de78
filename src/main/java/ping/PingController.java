package ping;

import androidx.lifecycle.MutableLiveData;

import dispatch.Task;

/**
 * Runs one background job at a time and publishes its result to liveData. current is the job
 * whose result is wanted, pending a job waiting to replace it; a paused controller keeps results
 * to itself.
 */
public class PingController {
    public Task current;
    public Task pending;
    public Task queued;
    public boolean paused;
    public MutableLiveData<Object> liveData;

    /** Moves a queued job up once no job is pending any more. */
    public void flush() {
        if (pending == null && queued != null) {
            pending = queued;
            queued = null;
        }
    }
}
