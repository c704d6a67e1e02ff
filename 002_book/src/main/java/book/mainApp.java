/*
 * Runs the reader as a MIDlet: the first start creates one Reader screen titled "Siddur", and
 * every start shows it. Destroying the MIDlet saves that screen's preferences, and exit() does
 * this before telling the platform to end the MIDlet.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet
{
    /** The display for this MIDlet */
    private Display display;

    /**
     * Stays true until the first startApp() builds the display and screen.
     */
    private boolean firsttime = true;

    /** The main screen for the application */
    private Reader mainScreen;

    /**
     * Default constructor.  No initialisation is done here; we
     * initialise in the startApp() method.
     */
    public mainApp()
    {
    }

    /**
     * Start the MIDlet.
     * Since this can occur multiple times (as a result of pauseApp()
     * being called), do any initialization only once.
     */
    protected void startApp()
    {
        if (firsttime) {
	    // Get the display and create the main screen
	    display = Display.getDisplay(this);
	    mainScreen = new Reader("Siddur", null, display, this);
	    firsttime = false;
        }
	// Outside the guard, so a resume after pauseApp() shows the same screen again.
	display.setCurrent(mainScreen);
    }

    /**
     * Called to temporarily stop the MIDlet.
     */
    protected void pauseApp()
    {
    }

    /**
     * Saves the reader's preferences before the MIDlet is destroyed.
     */
    protected void destroyApp(boolean unconditional)
    {
        mainScreen.savePrefs();
    }

    /**
     * Called to quit the application.
     */
    public void exit()
    {
	// notifyDestroyed() does not call destroyApp() itself, so preferences are saved here first.
	destroyApp(false);
	notifyDestroyed();
    }
}
