// Stand-in for the Intercom messenger SDK: the company a user belongs to.
package io.intercom.android.sdk;

public final class Company {
    final String name;
    final String companyId;

    private Company(String name, String companyId) {
        this.name = name;
        this.companyId = companyId;
    }

    public static final class Builder {
        private String name;
        private String companyId;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Company build() {
            return new Company(name, companyId);
        }
    }
}
