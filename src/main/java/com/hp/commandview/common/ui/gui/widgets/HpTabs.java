package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.util.HpStrResource;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.plaf.ColorUIResource;

/**
 * Implementation of a JTabbedPane with a custom look and tab mnemonics.
 */
public class HpTabs extends JTabbedPane {

    private HpStrResource tConfig;

    private Hashtable mnemonics;

    private int condition;

    // --- init ---------------------------------------

    /**
     * Constructor
     */
    public HpTabs() {
        super();
        // JTabbedPane's own constructor also calls the overridden updateUI, so TabUI and the
        // 14-point font are in place once this call returns.
        updateUI();
        // Created after super(), so nothing run from the superclass constructor may call
        // setMnemonicAt or getMnemonicAt.
        mnemonics = new Hashtable();
        // By default the Alt+key bindings fire whenever the window containing this pane has focus,
        // not only when the pane itself does.
        setMnemonicCondition(JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Constructor
     *
     * @param tabPlacement - placement of the tabs
     */
    public HpTabs(int tabPlacement) {
        super(tabPlacement);
        updateUI();
        mnemonics = new Hashtable();
        setMnemonicCondition(JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Updates UI
     */
    public void updateUI() {
        // TabUI.createUI returns a new UI on each call, so every HpTabs keeps its own tab state.
        setUI((TabUI) TabUI.createUI(this));
        // Set after setUI so this font is the one left in effect.
        setFont(new Font("SansSerif", Font.PLAIN, 14));
    }

    /**
     * Adds tabs to the view
     *
     * @param tConfig - resource manager
     * @param key     - resource path for tabs
     */
    public void add(HpStrResource tConfig, String key)
            throws RuntimeException,
            ClassNotFoundException {
        Object obj;
        Component comp;
        String name, token, cname, mn;
        boolean err = false;
        boolean classExc = false;
        JTextArea errorInfo = new JTextArea();

        // Retrieve tabs from configuration file
        String tabs;
        // A missing key and a value of literally "none" are treated alike and both throw.
        tabs = tConfig.getStrWithDefault(key + ".tabs", "none");
        if (tabs.equals("none")) {
            throw new RuntimeException("Resource key " + key + ".tabs not found");
        }

        // Strip out each tab and set properties
        StringTokenizer tok = new StringTokenizer(tabs, ",");
        int tabIndex = 0;
        while (tok.hasMoreTokens()) {
            token = tok.nextToken();
            name = tConfig.getStrWithDefault(key + "." + token + ".name", "Error");
            // Without a class entry the tab gets a blank JPanel.
            cname = tConfig.getStrWithDefault(key + "." + token + ".class", "javax.swing.JPanel");
            // The mn value is a character position in the tab name, not the character itself. For
            // example, name "General" with mn "2" gives 'n', which becomes Alt+N.
            mn = tConfig.getStrWithDefault(key + "." + token + ".mn", null);

            // Get class and instantiate panel
            try {
                Class cls = Class.forName(cname);
                obj = cls.newInstance();
                comp = (Component) obj;
                add(name, comp);
                // The index is looked up because the pane may already hold tabs from earlier
                // calls.
                tabIndex = indexOfComponent(comp);
                if (null != mn) {
                    int mnemonic = Integer.parseInt(mn);
                    setMnemonicAt(tabIndex, name.charAt(mnemonic));
                }
            } catch (Exception e) {
                // Failures are collected and the loop goes on, so one bad entry does not stop the
                // rest. A failure after add() leaves that tab in the pane.
                err = true;
                errorInfo.append("The class " + cname + " could not be \n");
                errorInfo.append("instantiated.\n" + e);
            }
        }

        if (err) {
            // All failures are reported together in one dialog after every entry has been tried.
            HpOptionPane.showMessageDialog(this, errorInfo, "Error Creating Panels", JOptionPane.ERROR_MESSAGE);
        }

        if (classExc) {
            throw new ClassNotFoundException("Class not found");
        }

    }

    // --- Mnemonics -----------------------------

    /**
     * Set Mnemonic keystroke for selected tab.
     *
     * @param index The index of the tab.
     * @param c     The mnemonic character.
     */
    public void setMnemonicAt(int index, char c) {
        // Lower-case ASCII letters are shifted to upper case because letter key codes equal the
        // upper-case character. For example, 'n' (110) becomes 78, VK_N. Other characters pass
        // through unchanged.
        int key = c;
        if (('a' <= key) && (key <= 'z')) {
            key -= ('a' - 'A');
        }
        setMnemonicAt(index, key);
    }

    /**
     * Set Mnemonic keystroke for selected tab.
     *
     * @param index   The index of the tab.
     * @param keyCode The mnemonic KeyEvent..
     */
    public void setMnemonicAt(int index, int keyCode) {
        // The tab index is fixed when the binding is made, so inserting or removing tabs later
        // does not move it.
        ActionListener action = new MnemonicAction(index);
        KeyStroke ks = KeyStroke.getKeyStroke(keyCode, InputEvent.ALT_MASK);
        // Uses the condition current at this call; changing it later does not affect bindings
        // already registered.
        registerKeyboardAction(action, ks, condition);
        // Kept so TabUI can underline the mnemonic character when painting the title.
        mnemonics.put(new Integer(index), new Integer(keyCode));
    }

    /**
     * Retrieve Mnemonic keystroke for selected tab.
     *
     * @param index The index of the tab.
     * @return The mnemonic character.
     */
    public int getMnemonicAt(int index) {
        // Returns 0 for a tab with no mnemonic, which matches no title character, so nothing is
        // underlined.
        int keyCode = 0;
        Integer m = (Integer) mnemonics.get(new Integer(index));
        if (null != m) {
            keyCode = m.intValue();
        }
        return keyCode;
    }


    class MnemonicAction implements ActionListener {
        int index;

        public MnemonicAction(int index) {
            this.index = index;
        }

        public void actionPerformed(ActionEvent e) {
            // The source is the pane the keystroke was registered on.
            HpTabs tabbedPane = (HpTabs) e.getSource();
            tabbedPane.setSelectedIndex(index);
            // Focus moves to the tab strip so arrow keys can continue from the chosen tab.
            tabbedPane.requestFocus();
        }
    }

    /**
     * Sets the condition under which the ALT + character mnemonics are active
     *
     * @param condition - keyboard action condition used when registering mnemonics
     */
    public void setMnemonicCondition(int condition) {
        this.condition = condition;
    }

    /**
     * Gets Mnemonic condition
     */
    public int getMnemonicCondition() {
        return this.condition;
    }

    /**
     * ColorUIResource marks these as look-and-feel defaults rather than user-set colours.
     */
    static final Color mediumBlue = new ColorUIResource(0, 102, 153);

    static final Color lightBlue = new ColorUIResource(0, 128, 255);

    static final Color veryLightBlue = new ColorUIResource(220, 255, 255);

    static final Color darkBlue = new ColorUIResource(0, 51, 102);

    static final Color veryLightGray = new ColorUIResource(210, 210, 210);

    static final Color darkGray = new ColorUIResource(120, 120, 120);

    static final Color white = new ColorUIResource(Color.white);

    static final Color black = new ColorUIResource(Color.black);

}
