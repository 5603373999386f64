package buildinfo;

/**
 * 构建信息：构建时写入的 git 版本，与清单里的 GIT_CODE 相同
 */
public final class BuildInfo {
    public static final String gitInfo = "";
}
