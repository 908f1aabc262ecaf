/*
 * Queues asynchronous calls and moves them into a running set under two caps: a total limit and a
 * per-host limit, with calls to the same host sharing one counter. enqueue adds a call to the
 * ready deque and links it to an existing call for its host. promoteAndExecute then moves eligible
 * calls to the running deque and submits them to a lazily created thread pool outside the lock.
 * When a call ends, finished removes it, promotes waiting calls again, and runs the idle callback
 * if nothing remains running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Policy on when async requests are executed.
 *
 * 异步请求的执行策略。
 * 维护等待的异步操作和正在运行的对象
 */
public final class Dispatcher {
  public int maxRequests = 64;
  public int maxRequestsPerHost = 5;
  public @Nullable Runnable idleCallback;

  /** Executes calls. Created lazily. */
  public @Nullable ExecutorService executorService; // 获得并发池

  /** Ready async calls in the order they'll be run. */
  public final Deque<AsyncCall> readyAsyncCalls = new ArrayDeque<>();

  /** Running asynchronous calls. */
  public final Deque<AsyncCall> runningAsyncCalls = new ArrayDeque<>();

  /** Running synchronous calls. */
  public final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();

  /**
   * 将异步请求加入等待队列，然后尝试执行。
   */
  public void enqueue(AsyncCall call) {
    synchronized (this) {
      readyAsyncCalls.add(call);

      // 若已有同一 host 的请求，则将此请求关联到该请求
      if (!call.get().forWebSocket) {
        // Sharing the counter of an existing same-host call, whether running or ready, makes the
        // per-host limit count all of them together; WebSocket calls skip this.
        AsyncCall existingCall = runningCallForHost(call.host());
        if (existingCall != null) call.reuseCallsPerHostFrom(existingCall);
      }
    }
    promoteAndExecute();
  }

  /**
   * 懒加载创建用于执行异步请求的线程池。
   */
  public synchronized ExecutorService getExecutorService() {
    if (executorService == null) {
      // Zero core threads, an unbounded maximum and a hand-off queue mean each submitted call gets
      // an idle or new thread at once, and idle threads die after 60 seconds; throttling comes
      // only from the dispatcher's own limits.
      executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
          new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp Dispatcher", false)); // 使用线程池执行web请求
    }
    return executorService;
  }

  /**
   * 返回同一 host 的正在运行或等待中的请求，没有则返回 null。
   */
  public final @Nullable AsyncCall runningCallForHost(String host) {
    for (AsyncCall c : runningAsyncCalls) {
      if (c.host().equals(host)) return c;
    }
    for (AsyncCall c : readyAsyncCalls) {
      if (c.host().equals(host)) return c;
    }
    return null;
  }

  public final <T> void finished(Deque<T> calls, T call) {
    Runnable idleCallback;
    synchronized (this) {
      if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
      idleCallback = this.idleCallback;
    }

    boolean isRunning = promoteAndExecute();

    if (!isRunning && idleCallback != null) {
      idleCallback.run();
    }
  }

  /** 结束异步请求：减少该 host 的请求计数并移出运行队列。 */
  public void finishedAsync(AsyncCall call) {
    call.callsPerHost().decrementAndGet();
    finished(runningAsyncCalls, call);
  }

  /**
   * 将满足并发限制的等待请求移入运行队列并提交到线程池，
   * 返回是否仍有请求在运行。
   */
  public final boolean promoteAndExecute() {
    List<AsyncCall> executableCalls = new ArrayList<>();
    boolean isRunning;
    synchronized (this) { // 原子操作,避免出现多线程甚至混乱
      for (Iterator<AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
        AsyncCall asyncCall = i.next();

        // break stops promotion once the total cap is hit, while the continue below skips only
        // this call, letting later calls for other hosts go ahead.
        if (runningAsyncCalls.size() >= maxRequests) break; // Max capacity. // 请求池已满
        if (asyncCall.callsPerHost().get() >= maxRequestsPerHost) continue; // Host max capacity.// 此host在请求池已满

        i.remove();
        asyncCall.callsPerHost().incrementAndGet(); // 每次针对此host请求自增1
        executableCalls.add(asyncCall);
        runningAsyncCalls.add(asyncCall);
      }
      isRunning = runningCallsCount() > 0;
    }

    for (int i = 0, size = executableCalls.size(); i < size; i++) {
      AsyncCall asyncCall = executableCalls.get(i);
      asyncCall.executeOn(getExecutorService()); // 提交任务到线程池中
    }

    return isRunning;
  }

  /** Returns the number of running calls. */
  public synchronized int runningCallsCount() {
    return runningAsyncCalls.size() + runningSyncCalls.size();
  }
}
