/**
 * Types shared by the case packages.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://renrovan.org/xml/xsams/0.3/cases/common", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.renrovan.xsams.cases.common;
