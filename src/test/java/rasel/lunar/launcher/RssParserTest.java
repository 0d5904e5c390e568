/*
 * Tests RssParser.parse on feeds given as strings. A shared helper sets up an Android pull parser
 * the same way for every test and hands it to the parser. One test checks the title and link of
 * each item it returns, and the other checks that it throws.
 */
package rasel.lunar.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import parsers.RssParser;

@RunWith(RobolectricTestRunner.class)
public class RssParserTest {

    // Set up as WorkProcessor sets it up: no namespaces, moved to the root element.
    private static ArrayList<RssParser.Item> parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(xml));
        // Moves past the prolog to the root's start tag, so RssParser.parse receives the parser
        // already on the root element.
        parser.nextTag();
        return RssParser.parse(parser);
    }

    @Test
    public void itemsKeepTheirOwnTitleAndLinkAndSkipOtherTags() throws Exception {
        // With namespaces off, "dc:title" and "atom:link" are tag names unlike "title" and "link".
        // Each item also holds other tags and lists title and link in a different order. The
        // channel has its own title. The expected values show that only each item's plain title
        // and link are kept.
        ArrayList<RssParser.Item> items = parse("<rss><channel><title>Channel</title>"
                + "<item><dc:title>Prefixed</dc:title><title>First</title><guid>g</guid><link>https://a.example/1</link></item>"
                + "<item><link>https://a.example/2</link><title>Second</title><atom:link>other</atom:link></item>"
                + "</channel></rss>");
        assertEquals(2, items.size());
        assertEquals("First", items.get(0).title);
        assertEquals("https://a.example/1", items.get(0).link);
        assertEquals("Second", items.get(1).title);
        assertEquals("https://a.example/2", items.get(1).link);
    }

    @Test
    public void aDocumentThatIsNoFeedThrows() {
        // The root is html rather than rss, and the test expects an XmlPullParserException even
        // though the body holds an item with a title.
        assertThrows(XmlPullParserException.class, () -> parse("<html><item><title>x</title></item></html>"));
    }
}
