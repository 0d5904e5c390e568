package parsers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the items of an RSS document, from its root element on.
 */
public final class RssParser {

    public static ArrayList<Item> parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        // A document whose root is not rss is no feed, and throws.
        parser.require(XmlPullParser.START_TAG, null, "rss");
        ArrayList<Item> items = new ArrayList<>();
        Item item = null;
        // Tags are matched by their names as they stand, so a prefixed tag such as dc:title is
        // skipped like any other.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("item")) {
                    item = new Item();
                } else if (item != null && name.equals("title")) {
                    item.title = parser.nextText();
                } else if (item != null && name.equals("link")) {
                    item.link = parser.nextText();
                }
            } else if (event == XmlPullParser.END_TAG && item != null && parser.getName().equals("item")) {
                items.add(item);
                item = null;
            }
        }
        return items;
    }

    public static final class Item implements Serializable {

        public String title;
        public String link;

        // The home screen's list shows the title.
        @Override
        public String toString() {
            return title;
        }
    }
}
