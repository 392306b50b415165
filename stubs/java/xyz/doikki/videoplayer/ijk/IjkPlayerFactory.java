// Stand-in for dkplayer's IJK player factory (player-ijk not served; IJK is native code): players
// come from the served dkplayer-java's Android MediaPlayer factory.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class IjkPlayerFactory extends AndroidMediaPlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
