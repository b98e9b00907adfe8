/*
 * Binds an Authors element and collects each Author child into a list in document order. There is
 * no setter, so entries are changed through the returned list.
 */
package org.renrovan.xsams.schema;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The authors of a source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorsType", propOrder = {
    "authors"
})
public class AuthorsType
{
    @XmlElement(name = "Author")
    protected List<AuthorType> authors;

    /**
     * @return the live list, created on first access
     */
    public List<AuthorType> getAuthors() {
        // Ensures getAuthors never returns null, even when there are no Author children.
        if (authors == null) {
            authors = new ArrayList<AuthorType>();
        }
        return this.authors;
    }
}
