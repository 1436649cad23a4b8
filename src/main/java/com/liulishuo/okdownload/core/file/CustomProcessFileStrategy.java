package com.liulishuo.okdownload.core.file;

/**
 * The app's file strategy for OkDownload, installed by CBApplication. It keeps the library's
 * behaviour as it is.
 */
public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
