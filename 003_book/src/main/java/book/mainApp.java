/*
 * Entry point of the MIDlet: it builds one Reader screen on the first start, shows it on every
 * start or resume, and saves its preferences when the app is destroyed.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet {

    private Display display;
    private boolean firsttime = true;
    private Reader mainScreen;

    protected void destroyApp(boolean unconditional) {
        mainScreen.savePrefs();
    }

    protected void pauseApp() {
    }

    public void exit() {
        // Prefs are saved here first because notifyDestroyed does not call destroyApp.
        destroyApp(false);
        notifyDestroyed();
    }

    protected void startApp() {
        // Resuming after pauseApp reuses the existing Reader rather than building a new one.
        if (firsttime) {
            display = Display.getDisplay(this);
            mainScreen = new Reader("Shulchan Aruch HaRav", null, display, this);
            firsttime = false;
        }
	display.setCurrent(mainScreen);
    }
    
}
