/*
 * Hands each event to its observers on the main thread and keeps the last one for sticky
 * subscribers. Every sender ends in dispatch, which stores the value and walks the copy-on-write
 * observer list. post and postDelayed always go through the handler queue and count as pending
 * until they run. The other senders dispatch at once when already on the main thread.
 * Lifecycle-bound observers queue events while below STARTED, flush them on a later state change,
 * and unregister on destroy.
 */
package event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 事件通道：发送的事件按顺序在主线程交给当时的观察者。
 * 绑定生命周期的观察者在页面不可见时暂存事件，可见后依次收到，页面销毁时自动移除。
 */
public class InterceptManager<T> {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write, so dispatch can keep iterating while an observer removes itself or another
     * one inside onChanged.
     */
    private final CopyOnWriteArrayList<ObserverWrapper> observers = new CopyOnWriteArrayList<>();

    /**
     * 已 post 还未分发的事件数
     */
    private final AtomicInteger pendingCount = new AtomicInteger();

    /**
     * Volatile, so getValue on another thread sees the latest dispatch; dispatching null also
     * clears it, and then sticky subscribers get nothing.
     */
    private volatile T value;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        observe(owner, null, observer);
    }

    public void observe(LifecycleOwner owner, String tag, Observer<T> observer) {
        observe(owner, tag, observer, false);
    }

    /**
     * 与 observe 相同，另外先收到订阅前最近一次分发的事件（如启动页已下发的配置）
     */
    public void observeEvent(LifecycleOwner owner, Observer<T> observer) {
        observe(owner, null, observer, true);
    }

    private void observe(LifecycleOwner owner, String tag, Observer<T> observer, boolean sticky) {
        runOnMain(() -> {
            // An already destroyed owner would never send ON_DESTROY, so its wrapper would never
            // be removed; it is skipped instead.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            ObserverWrapper wrapper = new ObserverWrapper(owner, tag, observer);
            owner.getLifecycle().addObserver(wrapper);
            addObserver(wrapper);
            // The replay goes through deliver, so an owner that is created but not started gets it
            // queued until ON_START.
            if (sticky && value != null) {
                wrapper.deliver(value);
            }
        });
    }

    /**
     * 不绑定生命周期，由 removeTagObservers(tag) 移除
     */
    public void observeWithTag(String tag, Observer<T> observer) {
        // With a null owner, isActive is always true, so these observers never buffer.
        runOnMain(() -> addObserver(new ObserverWrapper(null, tag, observer)));
    }

    public void post(T event) {
        postDelayed(event, 0);
    }

    public void postDelayed(T event, long delayMillis) {
        // Counted before scheduling, so hasPendingEvents is true from the moment of the call until
        // the runnable starts.
        pendingCount.incrementAndGet();
        mainHandler.postDelayed(() -> {
            pendingCount.decrementAndGet();
            dispatch(event);
        }, delayMillis);
    }

    /**
     * This and the four senders below all do the same thing, dispatch now when on the main thread
     * or else queue it; none of them counts as pending.
     */
    public void add(T event) {
        runOnMain(() -> dispatch(event));
    }

    public void send(T event) {
        runOnMain(() -> dispatch(event));
    }

    public void emit(T event) {
        runOnMain(() -> dispatch(event));
    }

    public void set(T event) {
        runOnMain(() -> dispatch(event));
    }

    public void setValue(T event) {
        runOnMain(() -> dispatch(event));
    }

    public T getValue() {
        return value;
    }

    public void removeOwnerObservers(LifecycleOwner owner) {
        for (ObserverWrapper wrapper : observers) {
            // Matches by identity, and each removal also detaches the wrapper from its lifecycle.
            if (wrapper.owner == owner) {
                removeObserver(wrapper);
            }
        }
    }

    public void removeTagObservers(String tag) {
        for (ObserverWrapper wrapper : observers) {
            // tag must be non-null; wrappers registered with a null tag never match.
            if (tag.equals(wrapper.tag)) {
                removeObserver(wrapper);
            }
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasPendingEvents() {
        return pendingCount.get() > 0;
    }

    private void addObserver(ObserverWrapper wrapper) {
        observers.add(wrapper);
    }

    private void removeObserver(ObserverWrapper wrapper) {
        observers.remove(wrapper);
        if (wrapper.owner != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    private void dispatch(T event) {
        // Stored before delivery, so an observer calling getValue inside onChanged sees this
        // event.
        value = event;
        for (ObserverWrapper wrapper : observers) {
            wrapper.deliver(event);
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final String tag;
        final Observer<T> observer;
        /**
         * 页面不可见期间收到的事件
         */
        final LinkedList<T> inactiveEvents = new LinkedList<>();

        ObserverWrapper(LifecycleOwner owner, String tag, Observer<T> observer) {
            this.owner = owner;
            this.tag = tag;
            this.observer = observer;
        }

        boolean isActive() {
            // A null owner counts as always active; otherwise the owner must be STARTED or
            // RESUMED.
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        void deliver(T event) {
            if (isActive()) {
                observer.onChanged(event);
            } else {
                inactiveEvents.add(event);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Events still buffered at destroy are dropped along with the wrapper.
                removeObserver(this);
                return;
            }
            // Flushes in arrival order; for example, three events queued while stopped all arrive
            // on ON_START, before any later event.
            while (isActive() && !inactiveEvents.isEmpty()) {
                observer.onChanged(inactiveEvents.removeFirst());
            }
        }
    }
}
