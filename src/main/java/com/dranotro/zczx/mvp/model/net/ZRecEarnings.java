/*
 * Carries one member earnings-split entry as a serializable value object with direct getters and
 * setters and no derived values. Text fields start as empty strings, while id, amount and zSave
 * start as null, so callers must check them before unboxing or doing arithmetic.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.math.BigDecimal;

/***
 * 会员收益分账表
 * **/
public class ZRecEarnings implements Serializable{

    /*主键id*/
    private Integer id;
    /*清算号*/
    private String clearing = "";
    /*收益分账编号*/
    private String earNumber = "";
    /*分账时间*/
    private String earDate = "";
    /*收益分账内容*/
    private String earContent = "";
    /*收益分账的金额*/
    private BigDecimal amount;
    /*收益分账类别*/
    private String earType = "";
    /*是否逻辑删除*/
    private Integer zSave;

    public Integer getId() {
        return id;
    }

    /**
     * No uniqueness or positivity check is made; the value is stored as given.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getClearing() {
        return clearing;
    }

    public void setClearing(String clearing) {
        this.clearing = clearing;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getEarDate() {
        return earDate;
    }

    public void setEarDate(String earDate) {
        this.earDate = earDate;
    }

    public String getEarContent() {
        return earContent;
    }

    public void setEarContent(String earContent) {
        this.earContent = earContent;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stored as given with no scale or sign check, so any BigDecimal, or null, is kept exactly.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getEarType() {
        return earType;
    }

    public void setEarType(String earType) {
        this.earType = earType;
    }

    public Integer getzSave() {
        return zSave;
    }

    public void setzSave(Integer zSave) {
        this.zSave = zSave;
    }

    /**
     * Builds a one-line dump for logging: text fields are single-quoted, while id, amount and
     * zSave print bare and show null when unset.
     */
    @Override
    public String toString() {
        return "ZRecEarnings{" +
                "id=" + id +
                ", clearing='" + clearing + '\'' +
                ", earNumber='" + earNumber + '\'' +
                ", earDate='" + earDate + '\'' +
                ", earContent='" + earContent + '\'' +
                ", amount=" + amount +
                ", earType='" + earType + '\'' +
                ", zSave=" + zSave +
                ", id=" + id +
                '}';
    }
}
