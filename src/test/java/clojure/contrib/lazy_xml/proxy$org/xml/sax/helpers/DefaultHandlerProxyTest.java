/*
 * Checks that a SAX handler driven by a Clojure map from method name to fn passes each parser
 * callback to the matching fn. Each test evaluates a Clojure form that yields a value (usually a
 * log atom) and the fn map, and installs the map with init-proxy. It then parses a small XML
 * string and compares what the fns recorded, read through deref, with the expected events. The
 * tests cover document order, callbacks with no mapped fn, update-proxy, exceptions thrown by a
 * fn, and fn return values, including the Object methods.
 */
package clojure.contrib.lazy_xml.proxy$org.xml.sax.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DefaultHandlerProxyTest
{
	/**
	 * Both vars are looked up once and shared by every test, so evaluating forms and reading atoms
	 * needs no further lookup.
	 */
	private static final IFn EVAL = Clojure.var("clojure.core", "eval");
	private static final IFn DEREF = Clojure.var("clojure.core", "deref");

	// Evaluates a Clojure form that yields [log-atom fn-map] and hands the map to a new handler.
	private static Object[] handler(String form)
	{
		IPersistentVector v = (IPersistentVector) EVAL.invoke(Clojure.read(form));
		DefaultHandler$0 h = new DefaultHandler$0();
		// The instance is built first and gets its fns only here, so slot 0 is the configured
		// handler and slot 1 is the form's first element.
		Clojure.var("clojure.core", "init-proxy").invoke(h, v.nth(1));
		return new Object[] {h, v.nth(0)};
	}

	private static void parse(DefaultHandler$0 h, String xml) throws Exception
	{
		// SAXParser.parse runs every callback on the calling thread before it returns, so the log
		// is complete when the test reads it.
		SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), h);
	}

	/**
	 * Arrays.asList gives a java.util.List, so assertEquals can compare these lists with the
	 * Clojure vectors logged by the fns.
	 */
	private static List<Object> event(Object... parts)
	{
		return Arrays.asList(parts);
	}

	@Test
	public void mappedFnsReceiveEventsInDocumentOrder() throws Exception
	{
		Object[] hl = handler("(let [log (atom [])] [log {"
			+ "\"startElement\" (fn [h uri local q attrs] (swap! log conj [h \"start\" q (.getValue attrs \"id\")]))"
			+ "\"endElement\" (fn [h uri local q] (swap! log conj [h \"end\" q]))"
			+ "\"characters\" (fn [h ch start len] (swap! log conj [h \"text\" (java.lang.String. ch (int start) (int len))]))}])");
		DefaultHandler$0 h = (DefaultHandler$0) hl[0];
		parse(h, "<doc><item id=\"7\">one</item><item>two</item></doc>");
		// The XML has no whitespace between tags, so the only text events are "one" and "two".
		// getValue yields null where there is no id attribute.
		assertEquals(Arrays.asList(
			event(h, "start", "doc", null), event(h, "start", "item", "7"), event(h, "text", "one"),
			event(h, "end", "item"), event(h, "start", "item", null), event(h, "text", "two"),
			event(h, "end", "item"), event(h, "end", "doc")), DEREF.invoke(hl[1]));
	}

	@Test
	public void unmappedCallbacksFallBackToDefaultHandler() throws Exception
	{
		Object[] hl = handler("(let [log (atom [])] [log {"
			+ "\"startElement\" (fn [h uri local q attrs] (swap! log conj q))}])");
		DefaultHandler$0 h = (DefaultHandler$0) hl[0];
		// The processing instruction, text and comment reach no mapped fn, so only the element
		// names doc and e are logged.
		parse(h, "<?xml version=\"1.0\"?><doc><?pi data?>text<!-- c --><e/></doc>");
		assertEquals(Arrays.asList("doc", "e"), DEREF.invoke(hl[1]));
		try {
			// No fatalError fn is mapped, so the mismatched end tag must reach the caller as a
			// SAXParseException.
			parse(h, "<doc><e></doc>");
			fail("a malformed document parsed");
		} catch (SAXParseException expected) {
		}
	}

	@Test
	public void updateProxyReplacesOneFnAndKeepsTheOthers() throws Exception
	{
		Object[] hl = handler("(let [log (atom [])] [log {"
			+ "\"startElement\" (fn [h uri local q attrs] (swap! log conj \"old\"))"
			+ "\"endElement\" (fn [h uri local q] (swap! log conj \"end\"))}])");
		DefaultHandler$0 h = (DefaultHandler$0) hl[0];
		IPersistentVector update = (IPersistentVector) EVAL.invoke(Clojure.read("(let [log (atom [])] [log {"
			+ "\"startElement\" (fn [h uri local q attrs] (swap! log conj \"new\"))}])"));
		// The fn is captured before the update, so assertSame can show that this exact object was
		// installed.
		Object newer = ((IPersistentMap) update.nth(1)).valAt("startElement");
		Clojure.var("clojure.core", "update-proxy").invoke(h, update.nth(1));
		IPersistentMap mappings = (IPersistentMap) Clojure.var("clojure.core", "proxy-mappings").invoke(h);
		// A count of 2 shows the update merged into the old map, so endElement was kept.
		assertEquals(2, mappings.count());
		assertSame(newer, mappings.valAt("startElement"));
		assertTrue(mappings.containsKey("endElement"));
		parse(h, "<doc/>");
		// Parsing doc fires one start and one end, so the old atom gets only end and the new fn
		// logs into its own atom.
		assertEquals(Arrays.asList("end"), DEREF.invoke(hl[1]));
		assertEquals(Arrays.asList("new"), DEREF.invoke(update.nth(0)));
	}

	@Test
	public void checkedExceptionFromFnReachesCallerUnwrapped() throws Exception
	{
		// The exception itself is returned in slot 1, so assertSame proves the parser rethrew it
		// without wrapping it.
		Object[] hl = handler("(let [e (org.xml.sax.SAXException. \"stop\")] [e {"
			+ "\"startElement\" (fn [h uri local q attrs] (throw e))}])");
		try {
			parse((DefaultHandler$0) hl[0], "<doc/>");
			fail("the fn's exception was lost");
		} catch (SAXException e) {
			assertSame(hl[1], e);
		}
	}

	@Test
	public void fnResultsAreReturned() throws Exception
	{
		Object[] hl = handler("(let [log (atom [])] [log {"
			+ "\"resolveEntity\" (fn [h public-id system-id] (org.xml.sax.InputSource. (java.io.StringReader. \"external\")))"
			+ "\"characters\" (fn [h ch start len] (swap! log conj (java.lang.String. ch (int start) (int len))))"
			+ "\"toString\" (fn [h] \"named\") \"equals\" (fn [h o] true) \"hashCode\" (fn [h] 42)}])");
		DefaultHandler$0 h = (DefaultHandler$0) hl[0];
		// The test expects the external entity to be read from the InputSource that resolveEntity
		// returns, so characters sees "external".
		parse(h, "<!DOCTYPE doc [<!ENTITY ext SYSTEM \"ext.txt\">]><doc>&ext;</doc>");
		assertEquals(Arrays.asList("external"), DEREF.invoke(hl[1]));
		assertEquals("named", h.toString());
		assertTrue(h.equals(new Object()));
		assertEquals(42, h.hashCode());

		// An empty map leaves every method unmapped, so toString, equals and hashCode keep
		// identity behavior.
		DefaultHandler$0 plain = (DefaultHandler$0) handler("[nil {}]")[0];
		assertTrue(plain.toString().startsWith(DefaultHandler$0.class.getName() + "@"));
		assertFalse(plain.equals(new DefaultHandler$0()));
		assertEquals(System.identityHashCode(plain), plain.hashCode());
	}
}
