/*
 * Stand-in for kXML 1's XmlParser, which no registry serves: only what Fi calls.
 * It is kXML 2's pull parser reading the given Reader.
 */
package org.kxml.parser;

import java.io.IOException;
import java.io.Reader;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser extends KXmlParser {

	public XmlParser(Reader reader) throws IOException {
		try {
			setInput(reader);
		} catch (XmlPullParserException e) {
			throw new IOException(e.getMessage());
		}
	}
}
