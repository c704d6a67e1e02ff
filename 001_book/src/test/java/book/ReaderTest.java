/*
 * Drives the shared Reader with its Next and Previous commands and checks the shown chapter text
 * after each step, reusing the emulator that mainAppTest starts.
 */
package book;

import static book.mainAppTest.reader;
import static book.mainAppTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import org.junit.BeforeClass;
import org.junit.Test;

// Each test starts and ends on chapter 1 of the one Reader that the emulator runs.
public class ReaderTest {
    @BeforeClass
    public static void start() throws Exception {
        mainAppTest.start();
    }

    static void page(Command c, int chapter) {
        reader.commandAction(c, reader);
        assertEquals("Even HoEzer, chapter " + chapter + "\n", text(reader));
    }

    @Test
    public void pagesWithinTheBook() {
        // The second Next stays on chapter 2 and the second Previous stays on chapter 1, because
        // show leaves the place unchanged when the book has no such chapter.
        page(reader.next, 2);
        page(reader.next, 2);
        page(reader.previous, 1);
        page(reader.previous, 1);
    }

    @Test
    public void keepsThePlace() {
        page(reader.next, 2);
        mainAppTest.midlet.pauseApp();
        mainAppTest.midlet.startApp();
        assertSame(reader, Display.getDisplay(mainAppTest.midlet).getCurrent());
        reader.commandAction(reader.exit, reader);
        // A new Reader reads its chapter from record store "prefs", so chapter 2 must already be
        // stored when exit returns.
        assertEquals("Even HoEzer, chapter 2\n", text(new Reader("", null, null, mainAppTest.midlet)));
        page(reader.previous, 1);
    }
}
