/*
 * Adapts SAX parsing events to Clojure functions: each overridden callback looks up a function in
 * a persistent map under its own Java method name and, if one is present, calls it with this
 * handler first and then the callback's arguments; otherwise it falls back to DefaultHandler's
 * behavior. The map is set by __initClojureFnMappings, extended by __updateClojureFnMappings and
 * read by __getClojureFnMappings. Init must run before update, because update calls cons on the
 * current map. Callbacks that can throw checked exceptions catch everything and pass it to
 * sneakyThrow, which rethrows the same object unwrapped.
 */
package clojure.contrib.lazy_xml.proxy$org.xml.sax.helpers;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class DefaultHandler$0 extends DefaultHandler implements IProxy
{
	/**
	 * Volatile so that a map installed by init or update on one thread is seen by callbacks
	 * running on another; each callback reads it once per call.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m)
	{
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m)
	{
		// cons yields a new map that adds m's entries to the current one and leaves the old map
		// unchanged, so a callback that has already fetched its function is unaffected.
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}


	public IPersistentMap __getClojureFnMappings()
	{
		return __clojureFnMap;
	}




	public void warning(SAXParseException e)
	{
		try {
			// RT.get returns null when no function is mapped under this name, which selects the
			// superclass default; with a "warning" entry, a parse warning e becomes
			// fn.invoke(this, e).
			Object fn = RT.get(__clojureFnMap, "warning");
			if (fn != null)
				((IFn) fn).invoke(this, e);
			else
				super.warning(e);
		} catch (Throwable t) {
			// The throw keeps the compiler satisfied about control flow; sneakyThrow itself never
			// returns normally.
			throw sneakyThrow(t);
		}
	}

	public String toString()
	{
		// There is no try here, and the function's result is cast to String, so returning anything
		// else throws ClassCastException.
		Object fn = RT.get(__clojureFnMap, "toString");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		else
			return super.toString();
	}

	public void characters(char[] ch, int start, int length)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "characters");
			// start and length are boxed with Numbers.num so the function receives numbers; for
			// characters 5 through 7 that is start 5, length 3.
			if (fn != null)
				((IFn) fn).invoke(this, ch, Numbers.num(start), Numbers.num(length));
			else
				super.characters(ch, start, length);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void endPrefixMapping(String prefix)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "endPrefixMapping");
			if (fn != null)
				((IFn) fn).invoke(this, prefix);
			else
				super.endPrefixMapping(prefix);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void endElement(String uri, String localName, String qName)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "endElement");
			if (fn != null)
				((IFn) fn).invoke(this, uri, localName, qName);
			else
				super.endElement(uri, localName, qName);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void ignorableWhitespace(char[] ch, int start, int length)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "ignorableWhitespace");
			if (fn != null)
				((IFn) fn).invoke(this, ch, Numbers.num(start), Numbers.num(length));
			else
				super.ignorableWhitespace(ch, start, length);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void fatalError(SAXParseException e)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "fatalError");
			if (fn != null)
				((IFn) fn).invoke(this, e);
			else
				super.fatalError(e);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void error(SAXParseException e)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "error");
			if (fn != null)
				((IFn) fn).invoke(this, e);
			else
				super.error(e);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public Object clone()
	{
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			// The function's result is returned without a cast; the try is needed because
			// super.clone declares a checked exception.
			if (fn != null)
				return ((IFn) fn).invoke(this);
			else
				return super.clone();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public boolean equals(Object obj)
	{
		Object fn = RT.get(__clojureFnMap, "equals");
		// The function must return a Boolean: nil fails the unboxing and any other value fails the
		// cast, each with an unchecked exception.
		if (fn != null)
			return ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
		else
			return super.equals(obj);
	}

	public void notationDecl(String name, String publicId, String systemId)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "notationDecl");
			if (fn != null)
				((IFn) fn).invoke(this, name, publicId, systemId);
			else
				super.notationDecl(name, publicId, systemId);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public int hashCode()
	{
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// Any Number is accepted and narrowed by intValue, so a Long 4294967297 (2^32 + 1) becomes
		// 1.
		if (fn != null)
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public void endDocument()
	{
		try {
			Object fn = RT.get(__clojureFnMap, "endDocument");
			if (fn != null)
				((IFn) fn).invoke(this);
			else
				super.endDocument();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "unparsedEntityDecl");
			if (fn != null)
				((IFn) fn).invoke(this, name, publicId, systemId, notationName);
			else
				super.unparsedEntityDecl(name, publicId, systemId, notationName);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public InputSource resolveEntity(String publicId, String systemId)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "resolveEntity");
			// The function's result is cast to InputSource and handed back to the parser;
			// returning nil passes null.
			if (fn != null)
				return (InputSource) ((IFn) fn).invoke(this, publicId, systemId);
			else
				return super.resolveEntity(publicId, systemId);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void skippedEntity(String name)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "skippedEntity");
			if (fn != null)
				((IFn) fn).invoke(this, name);
			else
				super.skippedEntity(name);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void startPrefixMapping(String prefix, String uri)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "startPrefixMapping");
			if (fn != null)
				((IFn) fn).invoke(this, prefix, uri);
			else
				super.startPrefixMapping(prefix, uri);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void processingInstruction(String target, String data)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "processingInstruction");
			if (fn != null)
				((IFn) fn).invoke(this, target, data);
			else
				super.processingInstruction(target, data);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setDocumentLocator(Locator locator)
	{
		Object fn = RT.get(__clojureFnMap, "setDocumentLocator");
		if (fn != null)
			((IFn) fn).invoke(this, locator);
		else
			super.setDocumentLocator(locator);
	}

	public void startDocument()
	{
		try {
			Object fn = RT.get(__clojureFnMap, "startDocument");
			if (fn != null)
				((IFn) fn).invoke(this);
			else
				super.startDocument();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "startElement");
			// The parser may reuse the Attributes object after this returns, so a mapped function
			// that keeps attribute data must copy it first.
			if (fn != null)
				((IFn) fn).invoke(this, uri, localName, qName, attributes);
			else
				super.startElement(uri, localName, qName, attributes);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		// T is inferred as RuntimeException at the call sites and the cast is erased, so t itself
		// is thrown, never wrapped.
		throw (T) t;
	}

}
