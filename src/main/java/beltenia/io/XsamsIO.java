/*
 * Converts between XSAMS XML and the XSAMSData object tree with JAXB: it reads from a path or a
 * stream, writes formatted XML to a string or a file, and deep-copies a tree by writing it out and
 * reading it back. Each method builds its own JAXBContext over XSAMSData and the same list of
 * case-specific QNs classes, so the quantum-number elements of those cases bind to their own
 * types; a class added to one list belongs in all five. Both readers parse through a StAX reader
 * with DTD and external-entity support turned off. Except for writeXsams, failures show up as a
 * null result rather than an exception.
 */
package beltenia.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.stream.StreamSource;

import org.renrovan.xsams.cases.asymcs.QNs;
import org.renrovan.xsams.schema.XSAMSData;

public class XsamsIO
{

    /**
     * Holds no state; every method is static and can be called without an instance.
     */
    public XsamsIO()
    {

    }

    /**
     * read the XSAMS from the file in file system
     * @param xmlFilePath
     * @return XSAMSData object,takes xmlFilePath parameter
     */
    public static XSAMSData readXsams(String xmlFilePath)
    {
        // Read the XSAMS xml file
        XSAMSData xsams = null;

        // Returns null when the file is missing, after printing a warning, or when it cannot be
        // parsed, after printing the stack trace. The file is closed in either case.
        try (FileInputStream in = new FileInputStream(xmlFilePath))
        {
            // Each QNs class comes from a different case package, so all of them are named in full
            // except the one that is imported.
            JAXBContext jc = JAXBContext.newInstance(XSAMSData.class, QNs.class, org.renrovan.xsams.cases.asymos.QNs.class, org.renrovan.xsams.cases.dcs.QNs.class,
                    org.renrovan.xsams.cases.hunda.QNs.class, org.renrovan.xsams.cases.hundb.QNs.class, org.renrovan.xsams.cases.ltcs.QNs.class, org.renrovan.xsams.cases.ltos.QNs.class,
                    org.renrovan.xsams.cases.nltcs.QNs.class, org.renrovan.xsams.cases.nltos.QNs.class, org.renrovan.xsams.cases.sphcs.QNs.class, org.renrovan.xsams.cases.sphos.QNs.class,
                    org.renrovan.xsams.cases.stcs.QNs.class, org.renrovan.xsams.cases.lpcs.QNs.class, org.renrovan.xsams.cases.lpos.QNs.class, org.renrovan.xsams.cases.gen.QNs.class);

            Unmarshaller u = jc.createUnmarshaller();
            // parse without DTDs and external entities
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            // The unmarshaller reads from the restricted stream reader rather than the raw file.
            // The cast requires the root element to map to XSAMSData, and a ClassCastException
            // would not be caught here.
            xsams = (XSAMSData) u.unmarshal(xif.createXMLStreamReader(in));
        }
        catch (FileNotFoundException fe)
        {
            // A missing file only prints a warning to standard output, and the method then returns
            // null.
            System.out.println("Warning: file " + xmlFilePath + " not found");
        }
        catch (IOException ie)
        {
            ie.printStackTrace();
        }
        catch (JAXBException je)
        {
            je.printStackTrace();
        }
        catch (XMLStreamException xe)
        {
            xe.printStackTrace();
        }
        
        return xsams;
    }
    
    /**
     * read the XSAMS from the given input stream
     * @param inputStream
     * @return XSAMSData object, or null if the stream is null or can not be read
     */
    public static XSAMSData readXsams(InputStream inputStream)
    {
        XSAMSData xsams = null;
        
        // A null stream returns null without building a JAXB context.
        if(inputStream != null)
        {
            try
            {
                JAXBContext jc = JAXBContext.newInstance(XSAMSData.class, QNs.class, org.renrovan.xsams.cases.asymos.QNs.class, org.renrovan.xsams.cases.dcs.QNs.class,
                        org.renrovan.xsams.cases.hunda.QNs.class, org.renrovan.xsams.cases.hundb.QNs.class, org.renrovan.xsams.cases.ltcs.QNs.class, org.renrovan.xsams.cases.ltos.QNs.class,
                        org.renrovan.xsams.cases.nltcs.QNs.class, org.renrovan.xsams.cases.nltos.QNs.class, org.renrovan.xsams.cases.sphcs.QNs.class, org.renrovan.xsams.cases.sphos.QNs.class,
                        org.renrovan.xsams.cases.stcs.QNs.class, org.renrovan.xsams.cases.lpcs.QNs.class, org.renrovan.xsams.cases.lpos.QNs.class, org.renrovan.xsams.cases.gen.QNs.class);

                Unmarshaller u = jc.createUnmarshaller();
                // parse without DTDs and external entities
                XMLInputFactory xif = XMLInputFactory.newFactory();
                xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
                xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
                // The stream is not closed here, so the caller keeps ownership of it.
                xsams = (XSAMSData) u.unmarshal(xif.createXMLStreamReader(inputStream));
            }
            catch (JAXBException je)
            {
            }
            catch (XMLStreamException xe)
            {
            }
        }
        
        // Null means either a null stream or a parse failure; parse errors are dropped without
        // printing anything.
        return xsams;
    }
    
    /**
     * convert the given XSAMSData object into a formatted XML string
     * @param xsams
     * @return the XML string, or null on error
     */
    public static String xsamsToString(XSAMSData xsams)
    {
        String xsamsString = null;
        try
        {
            JAXBContext jc = JAXBContext.newInstance(XSAMSData.class, QNs.class, org.renrovan.xsams.cases.asymos.QNs.class, org.renrovan.xsams.cases.dcs.QNs.class,
                    org.renrovan.xsams.cases.hunda.QNs.class, org.renrovan.xsams.cases.hundb.QNs.class, org.renrovan.xsams.cases.ltcs.QNs.class, org.renrovan.xsams.cases.ltos.QNs.class,
                    org.renrovan.xsams.cases.nltcs.QNs.class, org.renrovan.xsams.cases.nltos.QNs.class, org.renrovan.xsams.cases.sphcs.QNs.class, org.renrovan.xsams.cases.sphos.QNs.class,
                    org.renrovan.xsams.cases.stcs.QNs.class, org.renrovan.xsams.cases.lpcs.QNs.class, org.renrovan.xsams.cases.lpos.QNs.class, org.renrovan.xsams.cases.gen.QNs.class);

            Marshaller m = jc.createMarshaller();
            // Indents the XML with line breaks.
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter stringWriter = new StringWriter();
            // Marshals into memory, so no I/O can fail; only a JAXBException is possible.
            m.marshal(xsams, stringWriter);
            xsamsString = stringWriter.toString();
        }
        catch (JAXBException je)
        {
            je.printStackTrace();
        }
        
        // Null when marshalling failed, after the stack trace has been printed.
        return xsamsString;
    }
    
    /**
     * write the xsams into a file
     * @param xsams is an object from XSAMSData class
     * @param filePath is a path for created file
     * @throws IOException
     * @throws JAXBException 
     */
    public static void writeXsams(XSAMSData xsams, String filePath) throws IOException, JAXBException {
        // Unlike the other methods, failures reach the caller as exceptions.
        JAXBContext jc = JAXBContext.newInstance(XSAMSData.class, QNs.class, org.renrovan.xsams.cases.asymos.QNs.class, org.renrovan.xsams.cases.dcs.QNs.class,
                org.renrovan.xsams.cases.hunda.QNs.class, org.renrovan.xsams.cases.hundb.QNs.class, org.renrovan.xsams.cases.ltcs.QNs.class, org.renrovan.xsams.cases.ltos.QNs.class,
                org.renrovan.xsams.cases.nltcs.QNs.class, org.renrovan.xsams.cases.nltos.QNs.class, org.renrovan.xsams.cases.sphcs.QNs.class, org.renrovan.xsams.cases.sphos.QNs.class,
                org.renrovan.xsams.cases.stcs.QNs.class, org.renrovan.xsams.cases.lpcs.QNs.class, org.renrovan.xsams.cases.lpos.QNs.class, org.renrovan.xsams.cases.gen.QNs.class);

        Marshaller m = jc.createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        File outputFile = new File(filePath);
        // createNewFile only returns false when the file exists and marshal then overwrites it; a
        // missing parent directory makes it throw IOException.
        outputFile.createNewFile();
        m.marshal(xsams, outputFile);
    }

    /**
     * clone the given XSAMSData object, by converting to String and then again
     * converting to XSAMSData object...
     * @param xsams
     * @return
     */
    public static XSAMSData cloneXsams(XSAMSData xsams)
    {
        try
        {
            JAXBContext jc = JAXBContext.newInstance(XSAMSData.class, QNs.class, org.renrovan.xsams.cases.asymos.QNs.class, org.renrovan.xsams.cases.dcs.QNs.class,
                    org.renrovan.xsams.cases.hunda.QNs.class, org.renrovan.xsams.cases.hundb.QNs.class, org.renrovan.xsams.cases.ltcs.QNs.class, org.renrovan.xsams.cases.ltos.QNs.class,
                    org.renrovan.xsams.cases.nltcs.QNs.class, org.renrovan.xsams.cases.nltos.QNs.class, org.renrovan.xsams.cases.sphcs.QNs.class, org.renrovan.xsams.cases.sphos.QNs.class,
                    org.renrovan.xsams.cases.stcs.QNs.class, org.renrovan.xsams.cases.lpcs.QNs.class, org.renrovan.xsams.cases.lpos.QNs.class, org.renrovan.xsams.cases.gen.QNs.class);

            Marshaller m = jc.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter stringWriter = new StringWriter();
            // The round trip through text gives a separate object tree, so later changes to the
            // copy do not reach the original.
            m.marshal(xsams, stringWriter);

            Unmarshaller u = jc.createUnmarshaller();
            return (XSAMSData) u.unmarshal(new StreamSource(new StringReader(stringWriter.toString())));
        }
        catch (JAXBException je)
        {
            je.printStackTrace();
            // Null signals that either marshalling or unmarshalling failed.
            return null;
        }
    }
}
