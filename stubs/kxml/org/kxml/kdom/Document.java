/*
 * Stand-in for kXML 1's Document, which no registry serves: only what Fi calls.
 * parse reads one root element with kXML 2's parser; malformed XML ends in an IOException.
 */
package org.kxml.kdom;

import java.io.IOException;

import org.kxml.parser.XmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Document {

	private Element root;

	public void parse(XmlParser parser) throws IOException {
		try {
			parser.nextTag();
			root = new Element(parser);
			parser.next();
			parser.require(XmlPullParser.END_DOCUMENT, null, null);
		} catch (XmlPullParserException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Element getRootElement() {
		return root;
	}
}
