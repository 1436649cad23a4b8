/*
 * OAID stub: init does nothing, and getOAID logs and returns an empty string.
 */
package com.quavalin.cs;

import android.content.Context;
import android.util.Log;

public class MsaInfo {

    public void init(Context context) {
    }

    public String getOAID() {
        Log.e("msa getOAID:", "");
        return "";
    }

}
