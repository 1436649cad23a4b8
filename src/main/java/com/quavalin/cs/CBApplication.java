/*
 * After GameApplication's own setup, replaces the process-wide OkDownload instance with one built
 * to use CustomProcessFileStrategy.
 */
package com.quavalin.cs;

import com.zentalix.GameApplication;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy;

public class CBApplication extends GameApplication  {

    @Override
    public void onCreate() {
        super.onCreate();
        OkDownload.setSingletonInstance(
                new OkDownload.Builder(this)
                        .processFileStrategy(new CustomProcessFileStrategy())
                        .build());
    }
}
