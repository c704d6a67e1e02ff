/*
 * Builds one Reader screen on the first start, shows it on every start, and saves its preferences
 * through destroyApp before the MIDlet ends.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet  {
    private Display display;
        private boolean firsttime=true ;
        private Reader mainScreen;
    protected void destroyApp(boolean unconditional) {
        this.mainScreen.savePrefs();
    }

    protected void pauseApp() {
    }
    public void exit(){
        // Saves preferences first, since notifyDestroyed ends the MIDlet without calling
        // destroyApp.
        this.destroyApp(false);
        this.notifyDestroyed(); 
    }
    protected void startApp() {
        // startApp runs again after each pause, so this guard keeps the same Reader and its state.
        if (firsttime){
            display=Display.getDisplay(this);
            mainScreen=new Reader("Even HoEzer",null,display,this);
            firsttime=false;
        }
        
        display.setCurrent(mainScreen);
        
    }
}
