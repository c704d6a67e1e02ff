/*
 * Shows the book a chapter (resource /N.txt) at a time and keeps the chapter in record store "prefs".
 */
package book;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.rms.RecordStore;

/**
 * The form holds one chapter's text at a time, and chapter always holds the number of the text
 * last loaded.
 */
public class Reader extends Form implements CommandListener {
    Command next = new Command("Next", Command.SCREEN, 1);
    Command previous = new Command("Previous", Command.SCREEN, 2);
    Command exit = new Command("Exit", Command.EXIT, 3);
    /**
     * Starts at 1, may be replaced by the stored value in the constructor, and is changed
     * otherwise only by a successful show.
     */
    private int chapter = 1;
    private mainApp midlet;

    public Reader(String title, Item[] items, Display display, mainApp midlet) {
        super(title, items);
        this.midlet = midlet;
        try {
            // Record 1 holds the chapter as decimal text, as savePrefs writes it; if anything here
            // throws, chapter keeps its default of 1.
            RecordStore prefs = RecordStore.openRecordStore("prefs", true);
            if (prefs.getNumRecords() > 0) {
                chapter = Integer.parseInt(new String(prefs.getRecord(1)));
            }
            prefs.closeRecordStore();
        } catch (Exception e) {
        }
        show(chapter);
        addCommand(next);
        addCommand(previous);
        addCommand(exit);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == exit) {
            midlet.exit();
        } else {
            // Any command other than exit turns a page; for example, on chapter 2, Next asks show
            // for 3 and Previous asks for 1.
            show(c == next ? chapter + 1 : chapter - 1);
        }
    }

    // Shows chapter n, or leaves the current one where the book has no such chapter.
    private void show(int n) {
        // For example, n = 0 (Previous on chapter 1) looks for "/0.txt".
        InputStream in = getClass().getResourceAsStream("/" + n + ".txt");
        if (in == null) {
            return;
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try {
            // Copies byte by byte until read returns -1 at the end of the stream.
            for (int b = in.read(); b != -1; b = in.read()) {
                text.write(b);
            }
            in.close();
            // The old text is cleared and chapter is updated only after the whole resource has
            // been read, so a failed read leaves the previous chapter in place.
            deleteAll();
            // The text is decoded as UTF-8, and append(String) adds it as a single StringItem,
            // which becomes item 0.
            append(new String(text.toByteArray(), "UTF-8"));
            chapter = n;
        } catch (Exception e) {
        }
    }

    public void savePrefs() {
        try {
            RecordStore prefs = RecordStore.openRecordStore("prefs", true);
            byte[] b = String.valueOf(chapter).getBytes();
            // Only record 1 is used: it is overwritten if it exists, and otherwise it is added as
            // the first record of the empty store.
            if (prefs.getNumRecords() > 0) {
                prefs.setRecord(1, b, 0, b.length);
            } else {
                prefs.addRecord(b, 0, b.length);
            }
            prefs.closeRecordStore();
        } catch (Exception e) {
        }
    }
}
