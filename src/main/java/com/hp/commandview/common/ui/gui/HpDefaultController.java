/*
 * Builds a demonstration console inside an HpAppletFrame. setup fills the view with three tabs (a
 * toolbar with text, a tree beside a sortable table, and a date field with a calendar picker),
 * adds items to the menu bar manager and reports a Ready status through the EventQ singleton. The
 * controller registers for exit_event in its constructor and for refresh timer firings in setup;
 * an exit runs shutdown and then ends the JVM, and each refresh resets the status to Ready.
 * Toolbar buttons, popup items, the calendar button and the date menu item all send their
 * ActionEvents to the one actionPerformed, which tells them apart by object identity against the
 * stored fields. The table's selected row is shared by the double-click handler, the popup handler
 * that sets it, and the popup actions that read it.
 */
package com.hp.commandview.common.ui.gui;

import com.hp.commandview.common.ui.gui.calendar.JCalendar;
import com.hp.commandview.common.ui.gui.table.HpDefaultTableModel;
import com.hp.commandview.common.ui.gui.table.HpTable;
import com.hp.commandview.common.ui.gui.thread.HpRefreshCallback;
import com.hp.commandview.common.ui.gui.thread.HpRefreshListener;
import com.hp.commandview.common.ui.gui.thread.HpRefreshTimer;
import com.hp.commandview.common.ui.gui.tree.HpDefaultTreeNode;
import com.hp.commandview.common.ui.gui.tree.HpTree;
import com.hp.commandview.common.ui.gui.widgets.HpApplyListener;
import com.hp.commandview.common.ui.gui.widgets.HpButton;
import com.hp.commandview.common.ui.gui.widgets.HpDropListButton;
import com.hp.commandview.common.ui.gui.widgets.HpMenuBarManager;
import com.hp.commandview.common.ui.gui.widgets.HpOptionPane;
import com.hp.commandview.common.ui.gui.widgets.HpTabs;
import com.hp.commandview.common.ui.gui.widgets.ToolbarButton;
import com.hp.commandview.common.util.BrowserLauncher;
import com.hp.commandview.common.util.DebugLog;
import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.EventQListener;
import com.hp.commandview.common.util.HpConstants;
import com.hp.commandview.common.util.HpStrResource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.table.TableColumn;

/**
 *
 * This is a generic class implementing HpController to demonstrate
 * basic use of core components of the SDK.
 *
 *
 */
public class HpDefaultController implements HpController , EventQListener, HpRefreshListener, HpRefreshCallback, ActionListener {
    
    /**
     * Kept as fields only so actionPerformed can compare an event's source with them; each is the
     * exact instance that had this controller added as its listener.
     */
    private JMenuItem dateTest, win, cde, jav;
    private JCalendar calStart;
    private JTextField dateField;
    private JButton calButton;
    private ToolbarButton refreshB, printB, helpB;
    
    JPopupMenu popup;
    private JMenuItem pCancelItem, pRemoveItem, pModifyItem;
        
    HpAppletFrame myView;
    
    // For doing the strings.
    private HpStrResource hsr;
    
    private HpMenuBarManager mBarMgr;
    
    HpTable myTable;
        
    // Constructors.............................................................
    
    /**
     * default constructor
     *
     */
    public HpDefaultController() {
        
        // Loaded once per controller; setup reads the window title from it under the key "title".
        hsr = new HpStrResource("com.hp.commandview.common.ui.gui.SampleGUI");
        
        // Registered here rather than in setup, so an exit event is handled even if setup never
        // ran; eventSent ignores every other key.
        EventQ.getInstance().requestEvents("exit_event", this);        
    }
    
    /**
     * Builds the sample console contents inside the given view.
     *
     * @param view The HpAppletFrame which will be the main window of the console.
     */
    public void setup(HpAppletFrame view) {
        
        // Every dialog opened later uses this view as its parent, so setup must run before any of
        // the actions fire.
        this.myView = view;
        
        // Each Action is built once and handed to both the drop-list button and a menu item, so
        // the two controls share one Action's state, such as its enabled flag and its dialog
        // panel.
        Action fileOpen = new FileOpenAction(this);
        Action applyDialog = new ApplyDialogAction(this);
        
        // Start up the refresh timer/thread.
        //   schedule the timer
        HpRefreshTimer.getInstance().schedule();
        //   register interest in timer firings
        HpRefreshTimer.getInstance().addRefreshListener(this);
        
        HpTabs defaultTabs = new HpTabs();
        
        JTextArea temp = new JTextArea();
        
        temp.append("What you are seeing is the HpDefaultController class.  This is a sample or template for you\n");
        temp.append("to use as a reference point in using the core components of the cvsdk.\n");
        temp.append("You will need to write your own controller class, implementing HpController, which will be\n");
        temp.append("specific for your device.\n");
        temp.append("Your implementation of HpController, as well as other configuration items, should be set in the\n");
        temp.append("system properties or the Applet Tags.  For specific keys, please see the documentation.\n");
          
        // test HpDropListButton, et. al.
        
        HpPanel panel1 = new HpPanel();
        JToolBar actionsBar = new JToolBar();
        HpDropListButton actionsB = new HpDropListButton();
        actionsB.addMenuItem(fileOpen);
        actionsB.addMenuItem(applyDialog);
        
        // For aesthetics....
        actionsB.setBorderPainted(false);
        actionsB.setMnemonic('A');
        
        // The three buttons get no text, only icons, and all route to actionPerformed, where each
        // is matched by identity.
        refreshB = new ToolbarButton(null,
        HpConstants.getIcon("images/refresh.gif"),
        HpConstants.getIcon("images/refreshSelected.gif"));
        printB = new ToolbarButton(null,
        HpConstants.getIcon("images/print.gif"),
        HpConstants.getIcon("images/printSelected.gif"));
        helpB = new ToolbarButton(null,
        HpConstants.getIcon("images/help.gif"),
        HpConstants.getIcon("images/helpSelected.gif"));
        refreshB.addActionListener(this);
        printB.addActionListener(this);
        helpB.addActionListener(this);
        
        // A raised, fixed, non-floating bar with a preferred size of 300 by 30 pixels, placed at
        // the top of the first tab.
        actionsBar.setBorder(BorderFactory.createRaisedBevelBorder());
        actionsBar.setFloatable(false);
        actionsBar.setBorderPainted(false);
        actionsBar.setPreferredSize(new Dimension(300,30));
        
        actionsBar.add(actionsB, null);
        actionsBar.add(refreshB, null);
        actionsBar.add(printB, null);
        actionsBar.add(helpB, null);
        
        HpButton tooltipB = new HpButton("test ttip");
        tooltipB.setToolTipText("This is an example of \na longer tooltip.");
        
        panel1.add(actionsBar, BorderLayout.NORTH);
        panel1.add(temp, BorderLayout.CENTER);
        panel1.add(tooltipB, BorderLayout.SOUTH);
        
        refreshB.setToolTipText("Force Data Refresh");
        
        // Builds the popup and its items before the table exists; the table's mouse listener only
        // needs popup once a popup trigger arrives.
        createPopup();
        
        // Table test.
        // this method creates table, scrollpane and model
        this.createTable();
        
        HpPanel tableP = new HpPanel();
        // myTableScroll is assigned only inside createTable, so that call has to come before this
        // line.
        tableP.add(myTableScroll);
        
        HpPanel calendarP = new HpPanel();
        calStart = new JCalendar();
        JLabel info = new JLabel("Enter date/click icon: ");
        dateField = new JTextField(20);
        // Clicking this icon opens the shared calStart picker in a dialog; the chosen date is
        // written into dateField only on OK.
        calButton = new JButton(HpConstants.getIcon("images/show-calendar.gif"));
        calButton.addActionListener(this);
        calendarP.add(info);
        calendarP.add(dateField);
        calendarP.add(calButton);
        
        // A root node with three children, each carrying a status icon; each child is given root
        // as its parent and is also added to root.
        HpDefaultTreeNode root = new HpDefaultTreeNode(null, "Pat Quill", HpConstants.readyIcon);
        HpDefaultTreeNode tmp = new HpDefaultTreeNode(root, "Lee Farrow", HpConstants.warningIcon);
        root.add(tmp);
        tmp = new HpDefaultTreeNode(root, "Dana Holt", HpConstants.criticalIcon);
        root.add(tmp);
        tmp = new HpDefaultTreeNode(root, "Kim T.", HpConstants.warningIcon);
        root.add(tmp);
        
        HpTree hptree = new HpTree(root);
        // The scroll pane shows a plain JTree built over the same root nodes.
        JTree jt = new JTree(root);
        JScrollPane treeScrollPane = new JScrollPane(jt);
        
        HpPanel treeP = new HpPanel();
        treeP.add(treeScrollPane);
        // Tree on the left, table on the right; HpSplitPane moves the divider to 40% of the usable
        // width on its first resize.
        HpSplitPane splitPane = new HpSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeP, tableP);
        
        // Tab indices follow the order of these add calls (Information 0, Tree/Table 1, Calendar
        // 2), which is what the setMnemonicAt indices rely on; the Calendar tab gets no mnemonic.
        defaultTabs.add("Information", panel1);
        defaultTabs.setMnemonicAt(0, 'i');
        defaultTabs.add("Tree/Table", splitPane);
        defaultTabs.setMnemonicAt(1, 't');
        defaultTabs.add("Calendar", calendarP);
        
        myView.add(defaultTabs);
        
        // The manager is built on the same view and filled with the default bar before any items
        // are added at menu index 1.
        mBarMgr = new HpMenuBarManager(view);
        mBarMgr.setDefaultMenuBar();
        
        // Test Apply dialog
        mBarMgr.addMenuItem(1, applyDialog);
        
        // Add the menu bar manager to the view.
        myView.add(mBarMgr);
        
        // Test HpTabTest
        JMenuItem tabTest = new JMenuItem("Basic Tab Look");
        tabTest.addActionListener(new TabTest());
        mBarMgr.addMenuItem(1, tabTest);
        
        // Test HpFileOpen, HpDropListButton
        mBarMgr.addMenuItem(1, fileOpen);
        
        // Help
        
        JMenuItem helpTest = new JMenuItem("Help Dialog");
        helpTest.addActionListener( new HelpTest(helpTest));
        mBarMgr.addMenuItem(1, helpTest);
        
        // submenu for laf switching (disabled)
        JMenu lafTest = new JMenu("Change L&F");
        win = new JMenuItem("Windows");
        cde = new JMenuItem("CDE/Motif");
        jav = new JMenuItem("Metal");
        win.addActionListener(this);
        cde.addActionListener(this);
        jav.addActionListener(this);
        lafTest.add(win);
        lafTest.add(cde);
        lafTest.add(jav);
        
        mBarMgr.addMenuItem(1, lafTest);
        // The whole submenu is disabled after being added, so its three items cannot be chosen.
        lafTest.setEnabled(false);
        
        dateTest = new JMenuItem("Date chooser");
        dateTest.addActionListener(this);
        mBarMgr.addMenuItem(1, dateTest);
        
        // Title text comes from the resource bundle loaded in the constructor.
        myView.setTitle(hsr.getStr("title"));
        
        // Tell the window controller to display "Ready" as the status.
        EventQ.getInstance().sendEvent( new EventContainer("set_status_text_event", "Ready" ));
        // The status icon code is boxed into an Integer because EventContainer carries an object
        // payload; the window controller listens for these two keys.
        EventQ.getInstance().sendEvent( new EventContainer("set_status_icon_event", new Integer(HpConstants.readyStatus) ));
    }
    
    /**
     * Implemented to force refreshes.  In this case, no need.
     *
     */
    public void refreshData() {
    }
    
    /**
     * dataRefresh listener that sets the status back to "Ready".
     *
     */
    public void dataRefreshed() {
        // Same two events as at the end of setup, so each timer-driven refresh leaves the status
        // text and icon at Ready.
        EventQ.getInstance().sendEvent( new EventContainer("set_status_text_event", "Ready" ));
        EventQ.getInstance().sendEvent( new EventContainer("set_status_icon_event", new Integer(HpConstants.readyStatus) ));
    }
    
    // Generic methods.........................................................
    
    /**
     * eventSent listener; shuts down and exits on an exit event.
     *
     * @param event The EventContainer that was released to the HpEventQ
     */
    public void eventSent(EventContainer event) {
        // Leave this as a example.
        String key = event.getKey();
        
        // On exit_event the view reference is dropped first and then the JVM ends with status 0;
        // any other key returns with no effect.
        if (key.equals("exit_event") ){
            shutdown();
            System.exit(0);
        }
        return;
    }
    
    /**
     * The main method used to clear up the controller on exit.
     *
     */
    public void shutdown() {
        // Only the view reference is cleared; the timer listener and the event queue registration
        // stay in place.
        myView = null;
    }
    
    /**
     * Used to handle the HpDefaultController actions
     *
     * @param e The ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        
        // Dispatch is by reference equality against the stored components; the Cancel popup item
        // matches no branch, so choosing it only closes the popup.
        Object source = e.getSource();
        
        if (source == pModifyItem){
            
            try {
                // The browser is opened with the view as context; an IOException is logged as a
                // warning and the action simply ends.
                BrowserLauncher.openURL("http://www.amazon.com", myView, false);
            } catch (IOException ioe) {
                DebugLog.log(this, DebugLog.WARNING, "Cannot open browser! " + ioe);
            }
            
        } else if (source == pRemoveItem){
            
            // Reports the table row the popup was opened on, since mouseReleased selects that row
            // before showing the menu.
            showP("popup-send remove event for row: ");
            
        } else if (source == calButton) {
            
           	// The field is filled from calStart only when the dialog closes with OK.
           	if (HpOptionPane.showConfirmDialog(myView, calStart, "Choose date", HpOptionPane.OK_CANCEL_OPTION, HpOptionPane.PLAIN_MESSAGE, null) == HpOptionPane.OK_OPTION) {
            
                Calendar calendar = calStart.getCalendar();
                Date tempDate = calendar.getTime();
                dateField.setText(tempDate.toString());
            }
            
        } else if (source == dateTest){
            
            // A fresh calendar is shown each time, and the dialog's result is not read.
            HpOptionPane.showConfirmDialog(myView, new JCalendar(), "Date Chooser Sample", HpOptionPane.OK_CANCEL_OPTION, HpOptionPane.PLAIN_MESSAGE, null);
            
        } else if (source == refreshB) {
            
            // A null payload; whatever listens for the refresh key does the work, and
            // dataRefreshed later resets the status.
            EventQ.getInstance().sendEvent(new EventContainer(HpConstants.REFRESH_EVENT, null));
            
        } else if (source == printB) {
            
            EventQ.getInstance().sendEvent(new EventContainer("print_event", null));
            
        } else if (source == helpB) {
            
            // The same link as Help > Web Help.
            EventQ.getInstance().sendEvent(new EventContainer("web_help_event",
                new HpStrResource("com.hp.commandview.common.ui.gui.widgets.widgets").getStr("hpweb_link")));
            
        }
    }
    
    /**
     * Builds the message from the given prefix and the selected row index; for example, with row 2
     * selected, "popup-send remove event for row: " becomes "popup-send remove event for row: 2".
     */
    private void showP(String action){
        
        int choice = myTable.getSelectedRow();
        
        // getSelectedRow returns -1 when nothing is selected, and then no dialog is shown.
        if (-1 == choice) return;
        
        HpOptionPane.showMessageDialog(myView, action + choice, "ActionPerformed", HpOptionPane.INFORMATION_MESSAGE);
        
    }
    
    /**
     * All three items report to actionPerformed; a separator sets Cancel apart from Remove and
     * Modify.
     */
    private void createPopup() {
        popup = new JPopupMenu();
        pRemoveItem = new JMenuItem("Remove");
        pModifyItem = new JMenuItem("Modify");
        pCancelItem = new JMenuItem("Cancel");
        
        pRemoveItem.addActionListener(this);
        pModifyItem.addActionListener(this);
        pCancelItem.addActionListener(this);
        
        popup.add(pRemoveItem);
        popup.add(pModifyItem);
        popup.addSeparator();
        popup.add(pCancelItem);
    }
    
    // Falls back to the current date when the string cannot be parsed.
    private static Date getDate(String s){
        
        // Reads the static dateFormat, which is created when the class loads, before any instance
        // field initializer such as data calls this method.
        Date tmp;
        try {
            tmp = dateFormat.parse(s);
        } catch (java.text.ParseException ex) {
            tmp = new Date();
        }
        
        return tmp;
    }
    
    /**
     * Creates the model, table, Group combo editor, mouse handling and the scroll pane that setup
     * places in the Tree/Table tab.
     */
    private void createTable() {
        
        myModel = new HpDefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                // Only column 3, Group, can be edited; the other three columns are read-only.
                switch(col) {
                    case 3:
                        return true;
                    default :
                        return false;
                }
            }
        };
        
        // Each row of data holds four values to match the four colNames entries.
        myModel.setDataVector(data, colNames);
        myTable = new HpTable();
        myTable.setModel(myModel);
        
        myTable.setSortable(true);
        
        // Column 3 is edited through a combo box listing the four groups, the same strings used in
        // the Group column of data.
        TableColumn groupCol = myTable.getColumnModel().getColumn(3);
        groupCB = new JComboBox(groups);
        groupCol.setCellEditor(new DefaultCellEditor(groupCB));
        
        // listen for mouse events
        myTable.addMouseListener(new MouseAdapter() {
            
            public void mouseClicked(MouseEvent me) {
                
                // Only a click count of exactly 2 reacts; a third click in the same burst has
                // count 3 and is ignored.
                if (me.getClickCount() == 2) {
                    
                    int choice = myTable.getSelectedRow();
                    
                    if (-1 == choice) return;
                    
                    HpOptionPane.showMessageDialog(myView,
                    "doubleclick: send modify event for row: " + choice, "Mouse Clicked", HpOptionPane.INFORMATION_MESSAGE);
                }
            }
            
            // The popup trigger comes with the press on some systems (X11) and with the
            // release on others, so both are checked.
            public void mousePressed(MouseEvent me) {
                mouseReleased(me);
            }
            
            public void mouseReleased(MouseEvent me) {
                
                if (me.isPopupTrigger()) {
                    
                    // The row under the pointer is selected before the popup shows, so Remove
                    // reports that row even if a different row was selected before the
                    // right-click.
                    int rowNumber=myTable.rowAtPoint(me.getPoint());
                    myTable.setRowSelectionInterval(rowNumber,rowNumber);
                    
                    popup.show(me.getComponent(), me.getX(), me.getY());
                }
            }
            
        });
        
        // Assigned here and read back by setup when it builds the table panel.
        myTableScroll = new JScrollPane(myTable);
        
        // The viewport's preferred size is set to the whole table's preferred size, so the scroll
        // pane asks for room to show every row and column.
        myTable.setPreferredScrollableViewportSize(myTable.getPreferredSize());
    }
    
    // Members of Table
    private String[] colNames = {"Long\nheader", "Date", "Number", "Group"};
    
    /**
     * Choices offered by the Group column's combo editor.
     */
    private String[] groups =  {"Admin", "Firmware", "Software", "Management"};
    
    /**
     * Five sample rows of name, date, count and group; two dates are the time of construction and
     * the rest are parsed by getDate.
     */
    private Object[][] data =
    {
        {"Ingrid", new Date(), new Integer(5), "Software"},
        {"Oscar", getDate("04/01/01"), new Integer(7), "Software"},
        {"Lee", getDate("01/03/01"), new Integer(1), "Management"},
        
        {"Greta", getDate("01/01/00"), new Integer(1), "Admin"},
        
        {"Pat", new Date(), new Integer(2), "Management"}
    };
    
    private HpDefaultTableModel myModel;
    private JScrollPane myTableScroll;
    /**
     * Japanese short date style, used only by getDate to parse the sample dates; created once for
     * the class.
     */
    private static java.text.DateFormat dateFormat =
    java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, java.util.Locale.JAPAN);
    
    private JComboBox groupCB;
    
    /**
     * An apply dialog whose input counts as valid only when the field holds exactly the text
     * valid.
     */
    private class DialogTest implements ActionListener, HpApplyListener  {
        
        JPanel pane = new JPanel();
        JTextField text;
        
        DialogTest() {
            
            pane.setLayout(new BorderLayout());
            text = new JTextField(20);
            pane.add(new JLabel("Type 'valid':"), BorderLayout.NORTH);
            pane.add(text, BorderLayout.CENTER);
        }
        
        public void actionPerformed(ActionEvent e) {
            
            // This object is passed as the apply listener, so the dialog can consult isInputValid.
            HpOptionPane.showApplyDialog(myView, pane, "HpOptionPane test", HpOptionPane.PLAIN_MESSAGE, null, this);
        }
        
        public boolean isInputValid() {
            
            // Exact, case-sensitive match: "Valid" or "valid " with a trailing space fails.
            return text.getText().equals("valid");
        }
    }
    
    // Sample using AbstractAction to show the apply dialog.
    private static class ApplyDialogAction extends AbstractAction implements HpApplyListener {
        
        JPanel pane;
        JTextField text;
        
        /**
         * A static nested class, so the controller is passed in explicitly; the panel and field
         * are built once here, so typed text stays between openings.
         */
        ApplyDialogAction(HpDefaultController controller) {
            super("Apply Dialog", null);
            this.controller = controller;
            
            setEnabled(true);
            
            pane = new JPanel();
            pane.setLayout(new BorderLayout());
            text = new JTextField(20);
            pane.add(new JLabel("Type 'valid':"), BorderLayout.NORTH);
            pane.add(text, BorderLayout.CENTER);
    }
                                                               
        public void actionPerformed(ActionEvent e) {
            
            // Reads controller.myView when the action fires, so it uses the view that setup
            // stored.
            HpOptionPane.showApplyDialog(controller.myView, pane, "HpOptionPane test", HpOptionPane.PLAIN_MESSAGE, null, this);
}
        
        /**
         * Same exact-match rule as in DialogTest.
         */
        public boolean isInputValid() {
            
            return text.getText().equals("valid");
}
        
        private final HpDefaultController controller;
}

    
    private class HelpTest implements ActionListener {
        
        JPanel pane = new JPanel();
        JTextField text;
        JMenuItem helpItem;
        
        /**
         * Keeps the menu item so actionPerformed can tell the menu's own events apart from other
         * sources.
         */
        HelpTest( JMenuItem j) {
            pane.setLayout(new BorderLayout());
            pane.add(new JLabel("Help me!"), BorderLayout.NORTH);
            helpItem = j;
        }
        
        public void actionPerformed(ActionEvent e) {
            
            // The help dialog receives this same listener; any source other than the stored menu
            // item gets the plain message instead.
            if (e.getSource() == helpItem) {
                HpOptionPane.showHelpDialog(myView, pane, "HpOptionPane help test", HpOptionPane.PLAIN_MESSAGE, null, this);
            } else {
                HpOptionPane.showMessageDialog(null, "You pushed help!");
            }
        }
    }
    
    /**
     * One tabbed pane with two tabs, built once and shown again in a message dialog on each
     * action.
     */
    private class TabTest implements ActionListener {
        
        JTabbedPane pane = new JTabbedPane();
        
        TabTest() {
            JPanel one = new JPanel();
            one.add(new JButton("test"));
            JPanel two = new JPanel();
            two.add(new JLabel("test two"));
            pane.add("one", one);
            pane.add("two", two);
        }
        
        public void actionPerformed(ActionEvent e) {
            
            HpOptionPane.showMessageDialog(myView, pane);
            
        }
    }
    
    private static class FileOpenAction extends AbstractAction {
        
        JFileChooser chooser;
        
        /**
         * The file chooser is created once, so it keeps its current directory between openings.
         */
        public FileOpenAction(HpDefaultController controller) {
            super("File Open", null);
            this.controller = controller;
            
            setEnabled(true);
            
            chooser = new JFileChooser();
        }
        
        public void actionPerformed(ActionEvent e) {
            String s = new String();
            Object o = e.getSource();
            if (o instanceof JMenuItem) {
                s+="menu: ";
            } else if (o instanceof ToolbarButton) {
                s+="toolbarbutton: ";
            }
            
            // A browser failure is only logged, and the file chooser still opens afterwards.
            try {
                BrowserLauncher.openURL("http://www.vendor.example", controller.myView, false);
            } catch (IOException ioe) {
                DebugLog.log(this, DebugLog.WARNING, "Cannot open browser! " + ioe);
            }
            
            // Opens with no parent component, and the returned choice is not read.
            chooser.showOpenDialog(null);
    }
        private final HpDefaultController controller;
}
}
