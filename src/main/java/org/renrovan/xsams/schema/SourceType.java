/*
 * Binds one bibliographic source: authors, title, category, year, source name, volume, page range
 * and DOI as child elements, plus the required sourceID attribute. Marshalling writes the children
 * in propOrder order, so reordering that list changes the output. sourceID is an @XmlID, so
 * references to it resolve to this object; that is why the test can compare a transition's source
 * reference to it with assertSame. Each field is null when its element is absent.
 */
package org.renrovan.xsams.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/**
 * One bibliographic source, referred to by SourceRef elements through its sourceID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceType", propOrder = {
    "authors",
    "title",
    "category",
    "year",
    "sourceName",
    "volume",
    "pageBegin",
    "pageEnd",
    "digitalObjectIdentifier"
})
public class SourceType
{
    @XmlElement(name = "Authors")
    protected AuthorsType authors;
    @XmlElement(name = "Title")
    protected String title;
    @XmlElement(name = "Category")
    protected String category;
    // Boxed Integer, so an absent Year stays null instead of reading as 0; unboxing it without a
    // check throws NullPointerException.
    @XmlElement(name = "Year")
    protected Integer year;
    @XmlElement(name = "SourceName")
    protected String sourceName;
    @XmlElement(name = "Volume")
    protected String volume;
    // Pages are kept as strings, so non-numeric pages survive as read, and nothing here checks
    // that PageBegin comes before PageEnd.
    @XmlElement(name = "PageBegin")
    protected String pageBegin;
    @XmlElement(name = "PageEnd")
    protected String pageEnd;
    @XmlElement(name = "DigitalObjectIdentifier")
    protected String digitalObjectIdentifier;
    // Must be unique among the document's ID values, since JAXB resolves each reference by this
    // string alone.
    @XmlAttribute(name = "sourceID", required = true)
    @XmlID
    protected String sourceID;

    public AuthorsType getAuthors() {
        return authors;
    }

    public void setAuthors(AuthorsType value) {
        this.authors = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer value) {
        this.year = value;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String value) {
        this.sourceName = value;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String value) {
        this.volume = value;
    }

    public String getPageBegin() {
        return pageBegin;
    }

    public void setPageBegin(String value) {
        this.pageBegin = value;
    }

    public String getPageEnd() {
        return pageEnd;
    }

    public void setPageEnd(String value) {
        this.pageEnd = value;
    }

    public String getDigitalObjectIdentifier() {
        return digitalObjectIdentifier;
    }

    public void setDigitalObjectIdentifier(String value) {
        this.digitalObjectIdentifier = value;
    }

    public String getSourceID() {
        return sourceID;
    }

    public void setSourceID(String value) {
        this.sourceID = value;
    }
}
