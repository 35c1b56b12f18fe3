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
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m)
	{
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m)
	{
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}


	public IPersistentMap __getClojureFnMappings()
	{
		return __clojureFnMap;
	}




	public void warning(SAXParseException arg0)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "warning");
			if (fn != null)
				((IFn) fn).invoke(this, arg0);
			else
				super.warning(arg0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public String toString()
	{
		Object fn = RT.get(__clojureFnMap, "toString");
		if (fn != null)
			return (String) ((IFn) fn).invoke(this);
		else
			return super.toString();
	}

	public void characters(char[] arg0, int arg1, int arg2)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "characters");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, Numbers.num(arg1), Numbers.num(arg2));
			else
				super.characters(arg0, arg1, arg2);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void endPrefixMapping(String arg0)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "endPrefixMapping");
			if (fn != null)
				((IFn) fn).invoke(this, arg0);
			else
				super.endPrefixMapping(arg0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void endElement(String arg0, String arg1, String arg2)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "endElement");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, arg1, arg2);
			else
				super.endElement(arg0, arg1, arg2);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void ignorableWhitespace(char[] arg0, int arg1, int arg2)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "ignorableWhitespace");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, Numbers.num(arg1), Numbers.num(arg2));
			else
				super.ignorableWhitespace(arg0, arg1, arg2);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void fatalError(SAXParseException arg0)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "fatalError");
			if (fn != null)
				((IFn) fn).invoke(this, arg0);
			else
				super.fatalError(arg0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void error(SAXParseException arg0)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "error");
			if (fn != null)
				((IFn) fn).invoke(this, arg0);
			else
				super.error(arg0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public Object clone()
	{
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			if (fn != null)
				return ((IFn) fn).invoke(this);
			else
				return super.clone();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public boolean equals(Object arg0)
	{
		Object fn = RT.get(__clojureFnMap, "equals");
		if (fn != null)
			return ((Boolean) ((IFn) fn).invoke(this, arg0)).booleanValue();
		else
			return super.equals(arg0);
	}

	public void notationDecl(String arg0, String arg1, String arg2)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "notationDecl");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, arg1, arg2);
			else
				super.notationDecl(arg0, arg1, arg2);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public int hashCode()
	{
		Object fn = RT.get(__clojureFnMap, "hashCode");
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

	public void unparsedEntityDecl(String arg0, String arg1, String arg2, String arg3)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "unparsedEntityDecl");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, arg1, arg2, arg3);
			else
				super.unparsedEntityDecl(arg0, arg1, arg2, arg3);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public InputSource resolveEntity(String arg0, String arg1)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "resolveEntity");
			if (fn != null)
				return (InputSource) ((IFn) fn).invoke(this, arg0, arg1);
			else
				return super.resolveEntity(arg0, arg1);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void skippedEntity(String arg0)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "skippedEntity");
			if (fn != null)
				((IFn) fn).invoke(this, arg0);
			else
				super.skippedEntity(arg0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void startPrefixMapping(String arg0, String arg1)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "startPrefixMapping");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, arg1);
			else
				super.startPrefixMapping(arg0, arg1);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void processingInstruction(String arg0, String arg1)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "processingInstruction");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, arg1);
			else
				super.processingInstruction(arg0, arg1);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setDocumentLocator(Locator arg0)
	{
		Object fn = RT.get(__clojureFnMap, "setDocumentLocator");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.setDocumentLocator(arg0);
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

	public void startElement(String arg0, String arg1, String arg2, Attributes arg3)
	{
		try {
			Object fn = RT.get(__clojureFnMap, "startElement");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, arg1, arg2, arg3);
			else
				super.startElement(arg0, arg1, arg2, arg3);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

}
