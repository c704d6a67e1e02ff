/*
 * Starts the mainApp MIDlet in a headless MicroEmulator with an in-memory record store, waits for
 * its first screen, and shares that screen as reader for these tests and ReaderTest.
 */
package book;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.StringItem;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Runs in each book: its Reader shows chapter 1, which names the book as the title does.
public class mainAppTest {
    static mainApp midlet;
    static Reader reader;

    @BeforeClass
    public static void start() throws Exception {
        // The null check lets ReaderTest call start again and reuse the running MIDlet instead of
        // starting a second one.
        if (midlet == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "book.mainApp"});
            midlet = (mainApp) MIDletBridge.getCurrentMIDlet();
        }
        Display display = Display.getDisplay(midlet);
        // Polls every 10 ms with no time limit until the MIDlet has set its screen.
        while (display.getCurrent() == null) {
            Thread.sleep(10);
        }
        reader = (Reader) display.getCurrent();
    }

    static String text(Reader r) {
        // Casts item 0 to StringItem, which works because Reader appends its text as a string.
        return ((StringItem) r.get(0)).getText();
    }

    @Test
    public void opensFirstChapter() {
        assertEquals(reader.getTitle() + ", chapter 1\n", text(reader));
    }
}
