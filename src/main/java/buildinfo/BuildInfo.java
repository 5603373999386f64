package buildinfo;

/**
 * 构建信息，调试页读出 gitInfo 展示；本构建不记录 git 信息
 */
public class BuildInfo {

  public static String gitInfo = "";
}
