/*
 * Carries the starting point of a position transfer in or out: a register id, a product id, and
 * either a single product amount or a list of projects. Each of the two nested serializable beans
 * holds an amount with its frozen part. None of these classes checks which of the two is filled
 * for a given regId, and all of them are plain getters and setters.
 */
package com.lanlator.emission.business.trade.position.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a position transfer in or out starts from: registers 901/903/906 move projects (projectList),
 * the others move the product's own amount (productList).
 */
public class PositionInOutBean implements Serializable {

    private String regId;
    private int productId;
    /**
     * A single object, not a list, despite its name; it holds one amount and its frozen part.
     */
    private ProductListBean productList;
    /**
     * Stays null unless set, so a product-based transfer can have no project list at all.
     */
    private List<ProjectListBean> projectList;

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public ProductListBean getProductList() {
        return productList;
    }

    public void setProductList(ProductListBean productList) {
        this.productList = productList;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }

    /**
     * Amount of the product, frozen part included.
     */
    public static class ProductListBean implements Serializable {
        private int amount;
        /**
         * Set independently of amount; nothing here keeps frozen at or below amount.
         */
        private int frozen;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getFrozen() {
            return frozen;
        }

        public void setFrozen(int frozen) {
            this.frozen = frozen;
        }
    }

    /**
     * One project with its amount (mount), frozen part included.
     */
    public static class ProjectListBean implements Serializable {
        private int id;//注册项目id
        private String projectId;
        private String projectName;
        private String year;
        private int mount;
        /**
         * Frozen part of mount; both are ints, and nothing here keeps frozen at or below mount.
         */
        private int frozen;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public int getMount() {
            return mount;
        }

        public void setMount(int mount) {
            this.mount = mount;
        }

        public int getFrozen() {
            return frozen;
        }

        public void setFrozen(int frozen) {
            this.frozen = frozen;
        }
    }
}
