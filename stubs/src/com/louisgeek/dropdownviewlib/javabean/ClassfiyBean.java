// Stand-in for dropdownviewlib (com.louisgeek.dropdownviewlib), which no registry here serves.
package com.louisgeek.dropdownviewlib.javabean;

import java.util.List;

/**
 * One column of a ClassfiySeletView panel: its id, title and entries.
 */
public class ClassfiyBean {
    private int ID;
    private String name;
    private List<ChildClassfiyBean> childClassfiyBeanList;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildClassfiyBean> getChildClassfiyBeanList() {
        return childClassfiyBeanList;
    }

    public void setChildClassfiyBeanList(List<ChildClassfiyBean> childClassfiyBeanList) {
        this.childClassfiyBeanList = childClassfiyBeanList;
    }

    /**
     * One entry of a column: its id and name.
     */
    public static class ChildClassfiyBean {
        private int ID;
        private String name;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
