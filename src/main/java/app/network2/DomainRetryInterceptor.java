/*
 * Wraps each OkHttp call in a retry loop that, after an I/O failure or a non-2xx reply, rewrites
 * the request's host to the next candidate and tries again. Candidates come from two rings: the
 * domain list held by StartupTasks, which is loaded when found empty, and a fixed cycle of three
 * hosts. intercept calls isRetryable and rewriteHost, which calls nextHost, and all three go
 * through isKnownHost. The counters and lastSuccessHost are static, so every instance and thread
 * shares them.
 */
package app.network2;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.StartupTasks;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainRetryInterceptor implements Interceptor {
    /**
     * Static, so shared by every instance and every thread running intercept; incremented while
     * holding the class lock.
     */
    public static int failureCount = 0;
    /**
     * Incremented under the class lock only when an attempt's exception message says the hostname
     * could not be resolved.
     */
    public static int networkErrorCount = 0;
    public final int maxRetries; // 最大重试次数
    public final long retryDelayMs; // 重试间隔 (毫秒)
    public final String hostPrimary = "api-a.example"; // 主域名
    public final String hostSecondary = "api-b.example"; // 备用域名
    public final String hostTertiary = "api-c.example"; // 第三个备用域名


    /**
     * Set only after a 2xx reply from a host found in the configured list, never for a fixed host,
     * and written without the class lock.
     */
    public static String lastSuccessHost = ""; // 记录最后一个成功的已知域名


    /**
     * maxRetries is the total number of attempts, counting the first one; with zero or less the
     * loop never runs and intercept throws the "Unknown error" IOException.
     */
    public DomainRetryInterceptor(int maxRetries, long retryDelayMs) {
        this.maxRetries = maxRetries;
        this.retryDelayMs = retryDelayMs;
    }

    /**
     * 检查是否是已知域名
     */
    public final boolean isKnownHost(String host) {
        // An empty list triggers loadDomains before the lookup; if it is still empty afterwards,
        // contains finds nothing and only the fixed hosts pass the checks elsewhere.
        if (StartupTasks.INSTANCE.getDomains().isEmpty()) {
            StartupTasks.INSTANCE.loadDomains();
        }
        List<String> domains = StartupTasks.INSTANCE.getDomains();
        return domains.contains(host);
    }

    public final Request rewriteHost(Request request) {
        // 获取新的主机地址
        String newHost = nextHost(request);

        HttpUrl newUrl = request.url().newBuilder().host(newHost).build();
        return request.newBuilder().url(newUrl).build();
    }

    /**
     * With domains [a, b, c], host b gives c and host c gives a. A host that is neither listed nor
     * fixed gives hostPrimary. A listed host that also equals a fixed host takes the list path,
     * and a failing list lookup falls through to hostPrimary.
     */
    public final String nextHost(Request request) {
        String currentHost = request.url().host();

        // 检查是否是从配置文件中加载的域名
        boolean isFromConfig = isKnownHost(currentHost);

        // 检查是否是固定的备用域名
        boolean isHostPrimary = currentHost.equals(hostPrimary);
        boolean isHostSecondary = currentHost.equals(hostSecondary);
        boolean isHostTertiary = currentHost.equals(hostTertiary);

        // 如果不是任何已知域名，返回默认主域名
        if (!isFromConfig && !isHostPrimary && !isHostSecondary && !isHostTertiary) {
            return hostPrimary;
        }

        // 如果是从配置文件加载的域名，获取配置列表中的下一个域名
        if (isFromConfig) {
            try {
                List<String> domains = StartupTasks.INSTANCE.getDomains();
                // indexOf returns the first match, so a host listed twice always continues from
                // its first position.
                int currentIndex = domains.indexOf(currentHost);

                // 如果当前域名在配置列表中，切换到下一个域名
                if (currentIndex != -1) {
                    int nextIndex = currentIndex + 1;
                    if (nextIndex < domains.size()) {
                        LogUtil.logDebug("RetryInterceptor", "切换到下一个域名: " + domains.get(nextIndex) + "index==" + nextIndex);
                        return domains.get(nextIndex);
                    } else if (nextIndex == domains.size()) {
                        LogUtil.logDebug("RetryInterceptor", "切换到下一个域名: " + domains.get(0) + "index==" + 0);
                        return domains.get(0);
                    }
                }
            } catch (Exception e) {
                LogUtil.logError("RetryInterceptor", "获取新域名失败: " + e.getMessage());
            }
        } else {
            // 检查固定域名的顺序：一个主域名 -> 第二个主域名 -> 第三个主域名 -> 一个主域名
            if (isHostPrimary) {
                LogUtil.logDebug("RetryInterceptor", "当前是第一个主域名，切换到第二个主域名 " + hostSecondary);
                return hostSecondary;
            } else if (isHostSecondary) {
                LogUtil.logDebug("RetryInterceptor", "当前是第二个主域名，切换到三个主域名 " + hostTertiary);
                return hostTertiary;
            } else if (isHostTertiary) {
                LogUtil.logDebug("RetryInterceptor", "当前是第三个主域名，切换到一个主域名 " + hostPrimary);
                return hostPrimary;
            }
        }
        // 默认返回一个主域名
        return hostPrimary;
    }

    /**
     * 检查请求是否可重试
     */
    public final boolean isRetryable(Request request) {
        String host = request.url().host();
        // 检查是否是已知域名或备用域名
        return isKnownHost(host) || host.equals(hostPrimary) ||
                host.equals(hostSecondary) || host.equals(hostTertiary);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException lastException = null;
        long startTime = 0;
        Response response = null;
        // Each pass is one attempt; i starts at 0, so the retry number logged on success equals i.
        for (int i = 0; i < maxRetries; i++) {
            try {
                LogUtil.logDebug("OKHTTPClient", "发起请求次数：" + i + ", " + request.url().url().getPath());
                // Taken before proceed so the check before the delay measures only this attempt's
                // duration.
                startTime = System.currentTimeMillis();
                response = chain.proceed(request);
                // 检查响应是否成功
                if (response.isSuccessful()) {
                    // This is the host of the request just sent, which earlier passes may already
                    // have rewritten.
                    String host = request.url().host();
                    // 确保配置已加载
                    if (StartupTasks.INSTANCE.getDomains() == null ||
                            StartupTasks.INSTANCE.getDomains().isEmpty()) {
                        StartupTasks.INSTANCE.loadDomains();
                    }
                    // 记录成功的域名
                    if (isKnownHost(host)) {
                        lastSuccessHost = host;
                    }

                    if (i > 0) {
                        LogUtil.logDebug("OKHTTPClient", "第" + i + "次重试成功" + request.url().url().getPath());
                    }
                    return response;
                }
            } catch (IOException e) {
                lastException = e;
            } catch (Throwable t) {
                synchronized (DomainRetryInterceptor.class) { failureCount++; }
                throw new IOException(t);
            }
            // 特殊处理取消异常
            if (lastException != null && lastException.getMessage() != null) {
                // 检查是否是取消异常
                boolean isCanceledException = lastException.getMessage().contains("Canceled");
                if (isCanceledException) {
                    LogUtil.logDebug("OKHTTPClient", "请求被取消不进行重试");
                    // 直接抛出取消异常，不再继续重试
                    throw lastException;
                } else if (lastException.getMessage().contains("No address associated with hostname")) {
                    // 无网络异常直接抛出，不再继续重试
                    LogUtil.logDebug("OKHTTPClient", "无网络连接不进行重试");
                    synchronized (DomainRetryInterceptor.class) { networkErrorCount++; }
                    throw lastException;
                }
            }

            // 安全关闭响应体避免内存泄漏
            if (null != response) {
                // A non-2xx reply is handed to the caller unchanged on the final attempt or for a
                // host outside every candidate set; otherwise it is closed before the next
                // attempt.
                if (i == maxRetries - 1 || !isRetryable(request)) {
                    return response;
                }
                try {
                    response.close();
                } catch (Throwable ignored) {
                }
                response = null;
            }
            // 判断是否需要切换域名
            if (null != lastException && !isRetryable(request)) {
                throw lastException; // 非已知域名直接抛出异常
            }

            // 更新请求
            request = rewriteHost(request);

            // An attempt of 1500 ms skips the sleep, while one of 200 ms waits retryDelayMs before
            // the next try.
            if ((System.currentTimeMillis() - startTime) > 1000) {
                continue;
            }
            // 引入可控的重试延迟
            try {
                Thread.sleep(retryDelayMs);
            } catch (InterruptedException e) {
                // 保持中断标志并退出循环
                Thread.currentThread().interrupt();
                synchronized (DomainRetryInterceptor.class) { failureCount++; }
                throw new IOException(e);
            } catch (Throwable t) {
                synchronized (DomainRetryInterceptor.class) { failureCount++; }
                throw new IOException(t);
            }
        }
        // 超过最大重试次数，抛出最后一次异常
        if (null != lastException) {
            // This is the most recent IOException, even if later non-final attempts ended in
            // non-2xx replies.
            synchronized (DomainRetryInterceptor.class) { failureCount++; }
            throw lastException;
        }

        // Only reachable when maxRetries is zero or less, because on the last pass every path
        // either returns or sets lastException.
        throw new IOException("Unknown error after retrying " + maxRetries + " times");
    }
}
