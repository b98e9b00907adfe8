package beltenia.gui;
public class SourcesPanel extends javax.swing.JPanel { public void setTableModel(javax.swing.table.TableModel m){} }
