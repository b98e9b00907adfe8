/**
 * The XSAMS binding: the document's sources, methods, species and processes.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://renrovan.org/xml/xsams/0.3", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.renrovan.xsams.schema;
