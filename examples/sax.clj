;; Prints the SAX events of the XML file named by the first argument,
;; through a DefaultHandler$0 whose callbacks are Clojure fns.
(import '[clojure.contrib.lazy_xml.proxy$org.xml.sax.helpers DefaultHandler$0]
        '[javax.xml.parsers SAXParserFactory]
        '[java.io File])

;; The parser may hand one stretch of text over in several pieces: gather
;; them and print the stretch when the next element starts or ends.
(def text (StringBuilder.))

(defn flush-text []
  (let [s (.trim (str text))]
    (.setLength text 0)
    (when-not (.isEmpty s)
      (println "text" s))))

(def handler
  (init-proxy (DefaultHandler$0.)
    {"startElement"
     (fn [this uri local-name q-name attrs]
       (flush-text)
       (println (apply str "start " q-name
                       (for [i (range (.getLength attrs))]
                         (str " " (.getQName attrs i) "=" (.getValue attrs i))))))
     "endElement"
     (fn [this uri local-name q-name]
       (flush-text)
       (println "end" q-name))
     "characters"
     (fn [this ch start length]
       (.append text ch (int start) (int length)))}))

(.parse (.newSAXParser (SAXParserFactory/newInstance))
        (File. (first *command-line-args*))
        handler)
