// Stand-in for com.mcxiaoke.packer.helper.PackerNg (packer-ng's channel reader, which no registry
// here serves): the channel is written into a release apk by the packaging tool, and no app run here
// is packed with one, so it answers as for an apk without a channel.
package com.mcxiaoke.packer.helper;

import android.content.Context;

public class PackerNg {

    public static String getChannel(Context context) {
        // Always null in this stub, whatever channel the apk carries.
        return null;
    }
}
