/*
 * Opens an AWT window with a scrolling HTML text pane that shows the program title, a release line
 * and support contact text. The constructor builds the components first, then fills and shows
 * them.
 */
package garralor;

import javax.swing.GroupLayout;

public class InfoeSupporto extends java.awt.Frame {
         private String testo="";
        /** Creates new form InfoeSupporto */
        public InfoeSupporto() {
        // Must come first, since jTextPane1 is created there and the HTML text is set on it only
        // afterwards.
        initComponents();
        testo="<p><b><FONT SIZE=\"7\">Esame VDS<FONT></b></p>";
        testo=testo + "<p><FONT SIZE=\"5\">Versione 1.1<FONT></p>";
        testo=testo + "<p><FONT SIZE=\"3\">Software realizzato a cura della Associazione Cieli Aperti. "+
                      "Per informazioni e supporto contattare Mario Rossi email: supporto@cieliaperti.example<FONT></p>";
        jTextPane1.setText(testo);
        setVisible(true);
    }

    
        private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextPane1 = new javax.swing.JTextPane();
        addWindowListener(new java.awt.event.WindowAdapter() {
            // An AWT Frame does not close by itself. This handler disposes the window, and each
            // click on the info button creates a new instance.
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        // The content type is set before setText is called, so the FONT and b tags are rendered
        // rather than shown as literal text.
        jTextPane1.setContentType("text/html");
        jScrollPane1.setViewportView(jTextPane1);
        jTextPane1.getAccessibleContext().setAccessibleDescription("text/html");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Fixes the scroll area at 570 by 320 pixels; pack then sizes the frame around it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 570, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
        );
        pack();
    }

    // Variables declaration - do not modify                     
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextPane jTextPane1;
    // End of variables declaration                   
private void exitForm(java.awt.event.WindowEvent evt) {
        // Releases the window's resources; unlike the main frame, this does not end the
        // application.
        dispose();
    } 
}
