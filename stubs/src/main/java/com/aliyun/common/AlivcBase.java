// Stand-in for Aliyun's AlivcBase: keeps the service region the app picks.
package com.aliyun.common;

import com.aliyun.aio.aio_env.AlivcEnv;

public class AlivcBase {
    private static final EnvironmentManager environmentManager = new EnvironmentManager();

    public static EnvironmentManager getEnvironmentManager() {
        return environmentManager;
    }

    public static class EnvironmentManager {
        private AlivcEnv.GlobalEnv globalEnvironment = AlivcEnv.GlobalEnv.ENV_DEFAULT;

        /**
         * Only stored here, while the real SDK switches its service region.
         */
        public void setGlobalEnvironment(AlivcEnv.GlobalEnv env) {
            globalEnvironment = env;
        }
    }
}
