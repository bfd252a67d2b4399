package app.download;

import java.io.File;

/**
 * 文件名生成器
 */
public interface FileNameGenerator {
    /**
     * 生成文件名
     */
    String generate(String zipFullName, File finalFile);
}
