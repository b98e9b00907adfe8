/**
 * Case asymos: its Case type and quantum numbers.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://renrovan.org/xml/xsams/0.3/cases/asymos", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.renrovan.xsams.cases.asymos;
