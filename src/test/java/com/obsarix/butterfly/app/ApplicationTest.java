package com.obsarix.butterfly.app;

import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewManager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** app.Application is the app's Application here and its onCreate runs whole, before and after consent. */
public class ApplicationTest extends AppTestCase {

    @Test
    public void startsBeforeConsentWithThePlayerSetUp() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertSame(app, Application.getInstance());
        assertSame(app.getApplicationContext(), Application.getContextObject());
        assertTrue(VideoViewManager.getConfig().mPlayerFactory instanceof IjkPlayerFactory);
    }

    @Test
    public void aStartAfterConsentBringsUpTheSdks() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        BaseSPUtil.getInstance().saveData("first", 1);
        app.onCreate();
        assertSame(app, Application.getInstance());
        assertTrue(VideoViewManager.getConfig().mPlayerFactory instanceof IjkPlayerFactory);
    }
}
