/**
 * CML (Chemical Markup Language) classes, in the CML namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.xml-cml.org/schema", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.cylator.schema;
