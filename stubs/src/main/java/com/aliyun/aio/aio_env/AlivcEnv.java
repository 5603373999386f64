// Stand-in for Aliyun's AlivcEnv: the service regions.
package com.aliyun.aio.aio_env;

public class AlivcEnv {
    public enum GlobalEnv { ENV_DEFAULT, ENV_SEA }
}
