/*
 * Stand-in for kXML 1's Element, which no registry serves: only what Fi calls.
 * Its children are its child elements and its texts, in order; whitespace-only text
 * between tags is not kept.
 */
package org.kxml.kdom;

import java.io.IOException;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Element {

	private String name;
	private Vector children = new Vector();

	/** Reads this element from its start tag, where the parser stands, to its end tag. */
	Element(XmlPullParser parser) throws IOException, XmlPullParserException {
		name = parser.getName();
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				children.addElement(new Element(parser));
			} else if (!parser.isWhitespace()) {
				children.addElement(parser.getText());
			}
		}
	}

	public String getName() {
		return name;
	}

	public int getChildCount() {
		return children.size();
	}

	/** 4 for a child element, 0 for a text. */
	public int getType(int index) {
		return children.elementAt(index) instanceof Element ? 4 : 0;
	}

	public Element getElement(int index) {
		return (Element) children.elementAt(index);
	}

	/** The text at that index, or "" where that child holds no text. */
	public String getText(int index) {
		if (index < children.size() && children.elementAt(index) instanceof String) {
			return (String) children.elementAt(index);
		}
		return "";
	}
}
